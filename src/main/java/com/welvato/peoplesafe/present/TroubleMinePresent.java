package com.welvato.peoplesafe.present;

public interface TroubleMinePresent {


    /**
     * The fetch calls take only the int type, and init also takes fromWho.
     */
    void init(int type, int fromWho);

    void parseData(String json);

    void getDataFromServer(int type);

    void getMoreDataFromServer(int type);
}
