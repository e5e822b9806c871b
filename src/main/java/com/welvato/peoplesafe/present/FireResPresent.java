package com.welvato.peoplesafe.present;

public interface FireResPresent {
    void init(double latitude, double longitude, long distance, String bulkSearch);

    /**
     * Reads by a cache key, while the server methods take coordinates and distance.
     */
    void getDataFromCache(String key);

    void getDataFromServer(double latitude, double longitude, long distance, String bulkSearch);

    void getMoreDataFromServer(double latitude, double longitude, long distance, String bulkSearch);
}
