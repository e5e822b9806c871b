package com.welvato.peoplesafe.present;

/**
 * init, getDataFromServer and getMoreDataFromServer all take the same key and currentTab pair.
 */
public interface RecentLxPresent {

    void getMoreDataFromServer(String key, String currentTab);

    void init(String key, String currentTab);

    void getDataFromServer(String key, String currentTab);

}
