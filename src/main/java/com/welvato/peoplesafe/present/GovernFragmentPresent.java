package com.welvato.peoplesafe.present;

public interface GovernFragmentPresent {

    /**
     * Only init receives cityName and searchWord. Later fetches take just selectIndex.
     */
    void init(int selectIndex, String cityName, String searchWord);

    void getDataFromServer(int selectIndex);

    void parseData(String data);

    void getMoreDataFromServer(int selectIndex);
}
