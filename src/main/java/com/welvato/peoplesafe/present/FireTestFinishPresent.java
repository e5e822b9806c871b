package com.welvato.peoplesafe.present;

public interface FireTestFinishPresent {
    interface OnCallback {
        void callBack(int submitType);
    }

    /**
     * The outcome reaches OnCallback as an int submitType rather than a return value.
     */
    void getDataFromServer(String fireTestGuid, String remark, OnCallback callBack);
}
