package com.welvato.peoplesafe.present;

public interface SafePagerPresent {

    void init(int type, String title);

    void getDataFromServer(int type, String title);

    /**
     * Unlike init and getDataFromServer, the more-data call takes only type, not title.
     */
    void getMoreDataFromServer(int type);

    void parseData(String json);

    void getDataFromCache(String cacheKey);

    void updateViewCount(int type, int articleId);
}
