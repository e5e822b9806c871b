/*
 * Declares task loading where init, first and further fetches share search word, int role and
 * process flag.
 */
package com.welvato.peoplesafe.present;

public interface IndependenceTaskPresent {
    void setSelectThirdEnterpriseGuid(String mSelectThirdEnterpriseGuid);

    void initData(String searchWord, int role, boolean process);

    void getDataFromServer(String searchWord, int role, boolean process);

    void getMoreDataFromServer(String searchWord, int role, boolean process);
}
