/*
 * Maps a response for one device's check detail: identity, location, check and handle statuses, a
 * system status text, check items and a device type id, with two helpers that label a numeric
 * status.
 */
package com.welvato.peoplesafe.bean.polling;

import java.util.ArrayList;

public class PollingResutlDevice {
    /**
     * Message : 操作成功！
     * IsSuccess : true
     * ReturnObject : {"FireDeviceGuid":"00c16b8f-00f7-4c64-b433-6d0bdfc4ffa7","DeviceName":"","Code":"H-2-1","LocationDescription":"消防中心配电房","IsCheckItem":true,"CheckStatus":0,"HandleStatus":0,"FireSystemStatus":"","CheckItem":[""],"DeviceTypeGuid":"0f45bea4-ef45-4c32-a74c-efc20d1fb5ef"}
     * Code : 0
     */

    public String Message;
    public boolean IsSuccess;
    public Device ReturnObject;
    public String Code;

    public class Device{
        /**
         * FireDeviceGuid : 00c16b8f-00f7-4c64-b433-6d0bdfc4ffa7
         * DeviceName :
         * Code : H-2-1
         * LocationDescription : 消防中心配电房
         * IsCheckItem : true
         * CheckStatus : 1
         * HandleStatus : 0
         * FireSystemStatus :
         * CheckItem : [""]
         * DeviceTypeGuid : 0f45bea4-ef45-4c32-a74c-efc20d1fb5ef
         */

        public String FireDeviceGuid;
        public String DeviceName;
        public String Code;
        public String LocationDescription;
        public boolean IsCheckItem;
        public int CheckStatus;
        public int HandleStatus;
        public String FireSystemStatus;
        public ArrayList<String> CheckItem ;
        public String DeviceTypeGuid;

        /**
         * Returns "正常" (normal) for 0 and "异常" (abnormal) for any other value; it reads only its
         * argument, not the string field FireSystemStatus.
         */
        public String SystemState(int systemStatus){
            return (systemStatus == 0)?"正常":"异常";
        }
        /**
         * Uses the same 0-versus-anything-else mapping as SystemState, applied to whatever status
         * the caller passes in.
         */
        public String InspectionState(int Inspection){
            return (Inspection == 0)?"正常":"异常";
        }
    }
}
