package com.welvato.peoplesafe.present;

public interface OrderPresent {
    /**
     * loadMore is passed to all three methods, init included.
     */
    void init(int pageNo, String orderNo, boolean loadMore);

    void getDataFromServer(int pageNo, String orderNo, boolean loadMore);

    void getMoreDataFromServer(int pageNo, String orderNo, boolean loadMore);
}
