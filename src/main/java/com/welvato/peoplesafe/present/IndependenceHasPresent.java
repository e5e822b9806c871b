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

    void getDataFromServer(String singleTaskGuid, DeviceListCallback callback);

    interface Callback {

        void callback(IndependenceNoCheckRecord.ITD itd);

    }

    /**
     * Passes the task guid alongside the device guid, and the record comes back through Callback.
     */
    void getLastCheckRecord(String fireDeviceGuid, String singleTaskGuid, Callback callback);

    /**
     * The record fields, image urls and audio urls travel as separate collections with one
     * video url.
     */
    void postIndependenceTaskCheckRecord(String[] paramsArray,
                                                  ArrayList<String> imageUrlList,
                                                  ArrayList<String> audioUrlList, String videoUrl);

    void putFirmCheckRecord(String singleTaskGuid, String singleCheckRecordGuid, int checkResult);
}
