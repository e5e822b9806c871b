package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.equipment.FireDevice;

public interface EquipmentPresent {

    void init(String enterpriseGuid, int type, int pageNo, String keyWord);

    void getFireDeviceCheckRecord(FireDevice.ReturnObjectBean.FireDeviceBean fireDeviceBean, int status);

    void setSelectTE(String selectTE);

    void getDataFromServer(String enterpriseGuid, int type, int pageNo, String keyWord);

    /**
     * Same parameters as getDataFromServer, so callers choose first load or more by method, not by
     * argument.
     */
    void getMoreDataFromServer(String enterpriseGuid, int type, int pageNo, String keyWord);

    /**
     * Takes the raw response text with loop and pageNo.
     */
    void parseData(String data, int loop, int pageNo);

}
