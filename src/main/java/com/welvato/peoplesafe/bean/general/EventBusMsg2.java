/*
 * Carries a map from string keys to lists of device beans in one message object.
 */
package com.welvato.peoplesafe.bean.general;

import com.welvato.peoplesafe.bean.equipment.FireDevice;

import java.util.ArrayList;
import java.util.HashMap;

public class EventBusMsg2 {
    //自动上报的设备的列表
    public HashMap<String,ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean>> pollingDeviceMap;
}
