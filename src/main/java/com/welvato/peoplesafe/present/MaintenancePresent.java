/*
 * Declares a single no-argument server fetch with no result.
 */
package com.welvato.peoplesafe.present;

public interface MaintenancePresent {

    void getDataFromServer();

}
