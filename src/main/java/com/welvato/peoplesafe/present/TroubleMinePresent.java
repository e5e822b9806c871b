package com.welvato.peoplesafe.present;

public interface TroubleMinePresent {


    /**
     * The fetch calls take an int named token, and init also takes START_TROUBLE_KIND.
     */
    void init(int type, int START_TROUBLE_KIND);

    void parseData(String json);

    void getDataFromServer(int token);

    void getMoreDataFromServer(int token);
}
