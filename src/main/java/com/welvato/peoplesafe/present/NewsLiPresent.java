package com.welvato.peoplesafe.present;

public interface NewsLiPresent {
    void init(String bulkSearch);

    void getDataFromCache(String key);

    /**
     * Takes the raw response text, separately from the fetch methods.
     */
    void parseData(String responseInfo);

    void getDataFromWeb(String bulkSearch);

    void getMoreDataFromWeb(String bulkSearch);

    void clickItem();
}
