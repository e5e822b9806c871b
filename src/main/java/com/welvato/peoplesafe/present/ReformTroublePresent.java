package com.welvato.peoplesafe.present;

public interface ReformTroublePresent {


    /**
     * Only init takes dbName; the fetch and fetch-more calls take only the token.
     */
    void init(String dbName);

    void getDataFromServer(String token);

    void getMoreDataFromSever(String token);

}
