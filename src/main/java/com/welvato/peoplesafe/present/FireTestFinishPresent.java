package com.welvato.peoplesafe.present;

public interface FireTestFinishPresent {
    interface OnCallback {
        void callBack(int total);
    }

    /**
     * The outcome reaches OnCallback as an int total rather than a return value.
     */
    void getDataFromServer(String fireTestGuid, String isTest, OnCallback callBack);
}
