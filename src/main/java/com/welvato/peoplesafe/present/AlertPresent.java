/*
 * Declares two asynchronous storey lookups by guid: a map delivered as a Bitmap through Callback,
 * and the fire devices delivered as a list through Callback2.
 */
package com.welvato.peoplesafe.present;

import android.graphics.Bitmap;

import com.welvato.peoplesafe.bean.equipment.FireDevice;

import java.util.ArrayList;

public interface AlertPresent {

    interface Callback {
        void callback(Bitmap bitmap);
    }

    void getBuildingStoreyMap(String buildingStoreyGuid, AlertPresent.Callback callback);

    interface Callback2 {
        void callback(ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> list);
    }

    void getFireDevice(String storeyGuid, AlertPresent.Callback2 callback);
}
