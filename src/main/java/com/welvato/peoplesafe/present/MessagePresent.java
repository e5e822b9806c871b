/*
 * Declares message list loading, marking read, device agreement and deletion. The read and agree
 * calls signal completion through the argument-less Callback.
 */
package com.welvato.peoplesafe.present;

public interface MessagePresent {

    void init();

    void getDataFromServer();

    void getMoreDataFromServer();

    void postMessageRead(String guid, boolean isRead, Callback markReadCallback);

    void agreeAloneDevice(String messageGuid, String device_guid, Callback agreeCallback);

    void deleteAllMessage();

    void deleteMessage(String messageGuid);

    interface Callback {
        void callback();
    }

}
