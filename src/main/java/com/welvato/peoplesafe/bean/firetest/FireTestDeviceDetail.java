/*
 * Models a response describing one tested device: its names, location, test time, numeric status,
 * description and attached media list. Device repeats the status label and colour mapping of
 * FireTestDevice's list entries, so the two must change together if status codes change.
 */
package com.welvato.peoplesafe.bean.firetest;

import java.util.ArrayList;

public class FireTestDeviceDetail {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public Device ReturnObject;

    public class Device {

        public String FireDeviceName;
        public String FireDeviceCode;
        public String BuildingAreaName;
        public String FireSystemTypeName;
        public String FireDeviceStatusName;
        public String LocationDescription;
        public String TestTime;
        //0：待测试 1：正常  2：异常
        public int FireTestDeviceStatus;
        public String Description;
        public ArrayList<Media> FireTestDeviceFileList;

        /**
         * Each media entry has an identifier, a URL and an integer Type that nothing here
         * interprets.
         */
        public class Media {

            public String Guid;
            public String Url;
            public int Type;
        }

        /**
         * Status 0, 1 and 2 map to pending, normal and abnormal labels; anything else gets the
         * fallback label.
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
         * Returns the ARGB colour for the same cases as checkStatus; the default 0xffffff has zero
         * alpha.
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
