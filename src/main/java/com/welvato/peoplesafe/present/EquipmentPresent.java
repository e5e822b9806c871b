/*
 * Declares fire device list loading with four filters shared by init, getDataFromServer and
 * getMoreDataFromServer, a check-record lookup by device bean and int type, and a setter for a
 * selected TE string.
 */
package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.equipment.FireDevice;

public interface EquipmentPresent {

    void init(String deviceName, int fireDeviceCheckStatus, int handleStatus, String onlyLogicFireAlarm);

    void getFireDeviceCheckRecord(FireDevice.ReturnObjectBean.FireDeviceBean fireDeviceBean, int type);

    void setSelectTE(String selectTE);

    void getDataFromServer(String deviceName, int fireDeviceCheckStatus, int handleStatus, String onlyLogicFireAlarm);

    void getMoreDataFromServer(String deviceName, int fireDeviceCheckStatus, int handleStatus, String onlyLogicFireAlarm);

    /**
     * Takes the raw response text with the two status filters.
     */
    void parseData(String data, int fireDeviceCheckStatus, int handleStatus);

}
