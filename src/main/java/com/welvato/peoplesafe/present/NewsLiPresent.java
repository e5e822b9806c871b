/*
 * Declares news list loading from cache text, parsing of responses, web fetches and item clicks.
 */
package com.welvato.peoplesafe.present;

public interface NewsLiPresent {
    void init(String searchWord);

    void getDataFromCache(String cache);

    void parseData(String responseInfo);

    void getDataFromWeb(String searchwords);

    void getMoreDataFromWeb(String searchwords);

    void clickItem();
}
