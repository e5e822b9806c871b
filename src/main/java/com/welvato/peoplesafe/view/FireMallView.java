package com.welvato.peoplesafe.view;

/**
 * getDataFromCache takes the cached JSON; getDataFromServer takes no URL.
 */
public interface FireMallView {
    void getDataFromServer();

    void getDataFromCache(String json);

    void parseData(String data);
}
