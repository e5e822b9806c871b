/*
 * Maps a paged device list: Total plus a list of devices, each with its id, code, location, a
 * textual check result, who checked it and when, a checked flag and a numeric check status. All
 * nested types are non-static inner classes, so each Device keeps a reference to its
 * ReturnObjectBean, and that bean keeps a reference to its PollingDevice.
 */
package com.welvato.peoplesafe.bean.polling;

import java.util.ArrayList;

public class PollingDevice {

    /**
     * Message : 操作成功！
     * IsSuccess : true
     * ReturnObject : {"Total":4,"List":[...]}
     * Code : 0
     */

    public String Message;
    public boolean IsSuccess;
    public ReturnObjectBean ReturnObject;
    public String Code;

    public class ReturnObjectBean {

        public int Total;
        public ArrayList<Device> List;

        public class Device {
            /**
             * FireDeviceGuid : 00c16b8f-00f7-4c64-b433-6d0bdfc4ffa7
             * FireDeviceName :
             * CheckTask_FrieDeviceGuid :
             * FireDeviceCode : H-2-1
             * FireDeviceLocation : 消防中心配电房
             * CheckResult : 未检查
             * EmployeeName :
             * CheckTime :
             * IsChecked : true
             * FireDeviceCheckStatus : 3
             * PlanName :
             */

            public String FireDeviceGuid;
            public String FireDeviceName;
            public String CheckTask_FrieDeviceGuid;
            public String FireDeviceCode;
            public String FireDeviceLocation;
            /**
             * Comes as display text (sample "未检查"), while FireDeviceCheckStatus carries a numeric
             * code; nothing in this class keeps the two consistent.
             */
            public String CheckResult;
            public String EmployeeName;
            public String CheckTime;
            public boolean IsChecked;
            public int FireDeviceCheckStatus;
            public String PlanName;
        }
    }
}
