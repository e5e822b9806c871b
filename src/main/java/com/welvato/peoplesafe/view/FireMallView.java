package com.welvato.peoplesafe.view;

/**
 * getDataFromCache is keyed by URL; getDataFromServer takes no URL.
 */
public interface FireMallView {
    void getDataFromServer();

    void getDataFromCache(String url);

    void parseData(String data);
}
