package com.welvato.peoplesafe.present;

/**
 * First load and loading more take the same two arguments, so callers choose by method.
 */
public interface FireTestDevicePresent {
    void getDataFromServer(String enterpriseGuid, String equipment_name);

    void getMoreDataFromServer(String enterpriseGuid, String equipment_name);
}
