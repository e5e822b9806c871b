/*
 * Declares device lookup by guid through a generic listener, a modify call sending a device bean
 * and state String, and a group lookup by guid.
 */
package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.equipment.FireDevice;
import com.welvato.peoplesafe.bean.polling.PollingResutlDevice;

public interface PollingResultDevicePresent {

    void getFireDeviceByFireDeviceGuid(String fireDeviceGuid, OnCallBackListener<PollingResutlDevice.Device> onCallBackListener);

    /**
     * Generic in T; getFireDeviceByFireDeviceGuid binds it to PollingResutlDevice.Device.
     */
    interface OnCallBackListener<T> {
        void callBack(T t);
    }

    void putFireDeviceModify(FireDevice.ReturnObjectBean.FireDeviceBean deviceBean, String state);

    void getFireDeviceGroupByFireDeviceGroupGuid(String fireDeviceGroupGuid);
}
