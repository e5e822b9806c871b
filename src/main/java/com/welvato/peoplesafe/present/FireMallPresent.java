package com.welvato.peoplesafe.present;

public interface FireMallPresent {
    /**
     * Only init takes coordinates and a radius. The other fetch methods take search terms only.
     */
    void init(boolean isFireMall, String typeGuid, String searchWord, double longitude, double latitude, long radius);

    void parseData(boolean isFireMall, String response);

    void getDataFromServer(boolean isFireMall, String typeGuid, String searchWord);

    void getMoreDataFromServer(boolean isFireMall, String typeGuid, String searchWord);
}
