package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.polling.IndependenceHas;
import com.welvato.peoplesafe.bean.polling.IndependenceNoCheckRecord;

import java.util.ArrayList;

public interface IndependenceHasPresent {

    /**
     * The selected guid is kept by the implementation, since no other method here takes it as an
     * argument.
     */
    void setSelectTEGuid(String selectTEGuid);

    interface DeviceListCallback {
        void callback(ArrayList<IndependenceHas.ReturnObjectBean.Device> devices);
    }

    void getDataFromServer(String costEnterpriseGuid, DeviceListCallback callback);

    interface Callback {

        void callback(IndependenceNoCheckRecord.ITD itd);

    }

    /**
     * Passes the enterprise name alongside its guid, and the record comes back through Callback.
     */
    void getLastCheckRecord(String costEnterpriseGuid, String costEnterpriseName, Callback callback);

    /**
     * Device guids, image paths and video paths travel as separate collections with one record
     * text.
     */
    void postIndependenceTaskCheckRecord(String[] fireDeviceGuids,
                                                  ArrayList<String> imagePathList,
                                                  ArrayList<String> videoPathList, String checkRecord);

    void putFirmCheckRecord(String employeeGuid, String views, int selectMan);
}
