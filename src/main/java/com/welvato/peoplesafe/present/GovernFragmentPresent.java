package com.welvato.peoplesafe.present;

public interface GovernFragmentPresent {

    /**
     * Only init receives districtGuid and enterpriseName. Later fetches take just selectIndex.
     */
    void init(int selectIndex, String districtGuid, String enterpriseName);

    void getDataFromServer(int selectIndex);

    void parseData(String data);

    void getMoreDataFromServer(int selectIndex);
}
