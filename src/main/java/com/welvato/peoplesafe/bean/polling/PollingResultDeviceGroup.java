/*
 * Maps a response whose ReturnObject is a list of devices with name, location, code, a system
 * status text, numeric check and handle statuses and a normal flag. Both classes implement
 * Serializable, so the whole response can go through Java serialization, for example in an Intent
 * extra.
 */
package com.welvato.peoplesafe.bean.polling;

import java.io.Serializable;
import java.util.ArrayList;

public class PollingResultDeviceGroup implements Serializable {

    /**
     * Message : 操作成功！
     * IsSuccess : true
     * ReturnObject : [{"FireDeviceGuid":"00168593-04ff-40ed-801e-e601cac4221c","DeviceName":"火焰传感器","LocationDescription":"1号电池房","Code":"D-001","FireSystemStatus":"正常","CheckStatus":0,"HandleStatus":"","isNormal":false}]
     * Code : 0
     */

    public String Message;
    public boolean IsSuccess;
    public String Code;
    public ArrayList<Device> ReturnObject;

    /**
     * Non-static inner class: it holds a reference to its PollingResultDeviceGroup, so serializing
     * a Device on its own also serializes that enclosing response.
     */
    public class Device implements Serializable{
        /**
         * FireDeviceGuid : 00168593-04ff-40ed-801e-e601cac4221c
         * DeviceName : 火焰传感器
         * LocationDescription : 1号电池房
         * Code : D-001
         * FireSystemStatus : 正常
         * CheckStatus : 0
         * HandleStatus :
         * isNormal : false
         */

        public String FireDeviceGuid;
        public String DeviceName;
        public String LocationDescription;
        public String Code;
        public String FireSystemStatus;
        public int CheckStatus;
        public int HandleStatus;
        public boolean isNormal;
    }
}
