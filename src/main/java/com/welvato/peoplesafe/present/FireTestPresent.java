package com.welvato.peoplesafe.present;

/**
 * All three methods take the same isComplete flag, and none takes a page number.
 */
public interface FireTestPresent {
    void init(boolean isComplete);

    void getDataFromServer(boolean isComplete);

    void getMoreDataFromServer(boolean isComplete);
}
