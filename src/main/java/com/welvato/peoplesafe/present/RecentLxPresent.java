package com.welvato.peoplesafe.present;

/**
 * init, getDataFromServer and getMoreDataFromServer all take the same answerCardType and status.
 */
public interface RecentLxPresent {

    void getMoreDataFromServer(String answerCardType, String status);

    void init(String answerCardType, String status);

    void getDataFromServer(String answerCardType, String status);

}
