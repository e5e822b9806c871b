/*
 * Models a response with a Total count and a list of devices under fire test, each carrying
 * location, system and status fields. Device turns a numeric test status into a label and an ARGB
 * text colour. Both helpers take the status as a parameter and do not read FireTestDeviceStatus
 * themselves.
 */
package com.welvato.peoplesafe.bean.firetest;

import java.util.ArrayList;

public class FireTestDevice {

    /**
     * Code : 0
     * Message : 操作成功！
     * IsSuccess : true
     * ReturnObject : {"Total":1,"List":[{"FireTestDeviceGuid":"0a637f13-8308-4392-a92d-4662b6ba2713","FireTestDeviceStatus":3,"FireDeviceName":"aaa","FireDeviceCode":"1","BuildingAreaName":"二区","LocationDescription":"cgfdgdf","FireSystemName":"消防水灭火系统","FireDeviceStatusName":"反馈信号装置","FireDeviceStatusUpdateTime":"2017-11-22T15:21:51"}]}
     */

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ReturnObjectBean ReturnObject;

    /**
     * Inner, not static, so instances need an enclosing FireTestDevice; Total is stored as
     * received, not counted from List.
     */
    public class ReturnObjectBean {
        /**
         * Total : 1
         * List : [{"FireTestDeviceGuid":"0a637f13-8308-4392-a92d-4662b6ba2713","FireTestDeviceStatus":3,"FireDeviceName":"aaa","FireDeviceCode":"1","BuildingAreaName":"二区","LocationDescription":"cgfdgdf","FireSystemName":"消防水灭火系统","FireDeviceStatusName":"反馈信号装置","FireDeviceStatusUpdateTime":"2017-11-22T15:21:51"}]
         */

        public int Total;
        public ArrayList<Device> List;

        public class Device {
            /**
             * FireTestDeviceGuid : 0a637f13-8308-4392-a92d-4662b6ba2713
             * FireTestDeviceStatus : 3
             * FireDeviceName : aaa
             * FireDeviceCode : 1
             * BuildingAreaName : 二区
             * LocationDescription : cgfdgdf
             * FireSystemName : 消防水灭火系统
             * FireDeviceStatusName : 反馈信号装置
             * FireDeviceStatusUpdateTime : 2017-11-22T15:21:51
             */

            public String FireTestDeviceGuid;
            //0：待测试 1：正常  2：异常
            public int FireTestDeviceStatus;
            public String FireDeviceName;
            public String FireDeviceCode;
            public String BuildingAreaName;
            public String LocationDescription;
            public String FireSystemName;
            public String FireDeviceStatusName;
            /**
             * Kept as the raw string with 'T' between its parts; nothing in this class reformats
             * it.
             */
            public String FireDeviceStatusUpdateTime;

            /**
             * Maps 0, 1 and 2 to pending, normal and abnormal labels; any other value, such as the
             * 3 in the sample above, gets the fallback label.
             */
            public String checkStatus(int status) {
                String state;
                switch (status) {
                    case 0:
                        state = "待检测";
                        break;
                    case 1:
                        state = "正常";
                        break;
                    case 2:
                        state = "异常";
                        break;
                    default:
                        state = "待定";
                        break;
                }
                return state;
            }

            /**
             * Uses the same cases as checkStatus: 0, 1 and 2 each get their own colour, and other
             * values, such as 3, get 0xffffff, whose alpha byte is zero.
             */
            public int Color(int status) {
                int textColor;
                switch (status) {
                    case 0:
                        textColor = 0xffffbc75;
                        break;
                    case 1:
                        textColor = 0xff5facd4;
                        break;
                    case 2:
                        textColor = 0xffd55f5f;
                        break;
                    default:
                        textColor = 0xffffff;
                        break;
                }
                return textColor;
            }
        }
    }
}
