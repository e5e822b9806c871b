package com.welvato.peoplesafe.present;

public interface SafePagerPresent {

    void init(int type, String searchWord);

    void getDataFromServer(int type, String searchWord);

    /**
     * Unlike init and getDataFromServer, the more-data call takes only type, not searchWord.
     */
    void getMoreDataFromServer(int type);

    void parseData(String json);

    void getDataFromCache(String json);

    void updateViewCount(int viewCount, int currentItemPosition);
}
