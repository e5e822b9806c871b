package com.welvato.peoplesafe.present;

public interface FireResPresent {
    void init(double longitude, double latitude, long radius, String searchWord);

    /**
     * Takes the cached response text, while the server methods take coordinates and a radius.
     */
    void getDataFromCache(String result);

    void getDataFromServer(double longitude, double latitude, long radius, String searchWord);

    void getMoreDataFromServer(double longitude, double latitude, long radius, String searchWord);
}
