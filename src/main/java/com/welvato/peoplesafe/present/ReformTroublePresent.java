package com.welvato.peoplesafe.present;

public interface ReformTroublePresent {


    /**
     * Only init keeps enterpriseGuid; the fetch and fetch-more calls only use it.
     */
    void init(String enterpriseGuid);

    void getDataFromServer(String enterpriseGuid);

    void getMoreDataFromSever(String enterpriseGuid);

}
