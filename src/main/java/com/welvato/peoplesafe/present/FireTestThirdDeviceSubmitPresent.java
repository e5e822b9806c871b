/*
 * Declares one update sending a device guid with an install remark.
 */
package com.welvato.peoplesafe.present;

public interface FireTestThirdDeviceSubmitPresent {

    void putFireTestDevice(String fireTestDeviceGuid, String installRemark);

}
