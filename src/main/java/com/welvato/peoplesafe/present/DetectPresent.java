/*
 * Declares detection lookups whose results come back through listeners: detection records by
 * enterprise guid, exception devices by detection guid, and an online flag by enterprise guid.
 */
package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.detect.DetectFireDevice;
import com.welvato.peoplesafe.bean.detect.Detects;

import java.util.ArrayList;

public interface DetectPresent {

    void getDetectFromServer(String enterpriseGuid, OnCallBackListener listener);

    interface OnCallBackListener {

        void callBack(ArrayList<Detects.DetectBean> detectBeans);

        /**
         * Failure hands back the whole Detects object, while success receives only the bean list.
         */
        void onFailed(Detects detects);

    }

    void getExceptionDevice(String detectionGuid, Callback callback);

    interface Callback {

        void callBack(ArrayList<DetectFireDevice.Device> devices);

    }

    void getEnterpriseIsOnline(String enterpriseGuid, IsOnlineCallback isOnlineCallback);

    interface IsOnlineCallback {
        void callBack(boolean isOnline);
    }

}
