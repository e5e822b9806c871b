/*
 * Declares one device detail lookup by equipment guid, delivered to Callback.onSuccess.
 */
package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.firetest.FireTestDeviceDetail;

public interface FireTestDeviceDetailPresent {
    interface Callback {
        void onSuccess(FireTestDeviceDetail.Device device);
    }

    void getDataFromServer(String equipmentGuid, Callback callback);
}
