package com.welvato.peoplesafe.present;

public interface FireMallPresent {
    /**
     * Only init takes coordinates and distance. The other fetch methods take search terms only.
     */
    void init(boolean isFirst, String bulkSearch, String bulkType, double latitude, double longitude, long distance);

    void parseData(boolean isFirst, String data);

    void getDataFromServer(boolean isFirst, String bulkSearch, String bulkType);

    void getMoreDataFromServer(boolean isFirst, String bulkSearch, String bulkType);
}
