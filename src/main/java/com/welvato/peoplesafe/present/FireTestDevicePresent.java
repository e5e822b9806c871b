/*
 * Declares first and further fetches by fire test guid and an isTest String.
 */
package com.welvato.peoplesafe.present;

public interface FireTestDevicePresent {
    void getDataFromServer(String fireTestGuid, String isTest);

    void getMoreDataFromServer(String fireTestGuid, String isTest);
}
