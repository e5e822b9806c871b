package com.welvato.peoplesafe.present;

/**
 * All three methods take the same isFilterDate flag, and none takes a page number.
 */
public interface FireTestPresent {
    void init(boolean isFilterDate);

    void getDataFromServer(boolean isFilterDate);

    void getMoreDataFromServer(boolean isFilterDate);
}
