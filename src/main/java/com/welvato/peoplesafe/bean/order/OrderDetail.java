/*
 * OrderDetail wraps one work order's details: service star ratings, device and location text,
 * inspection result and time, check record files and repair result files. Order and its nested
 * Media and ResultFile classes are marked Serializable. getCheckState turns an inspection result
 * code into a Chinese label.
 */
package com.welvato.peoplesafe.bean.order;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetail {
    /**
     * ReturnObject : {"Guid":"guid","QualityStar":1,"TimeStar":1,"AttitudeStar":1,"ProfessionalStar":1,
     * "Description":"描述","Status":0,"OrderType":0,"WhatCanToDo":1,"FireDeviceCode":
     * "消防设备编号","FireDeviceName":"消防设施名称","BuildingAreaName":"所在房间","UseType":"使用状态",
     * "CheckTime":"巡检开始时间","CheckRecordFileList":[{"Url":"文件地址","Type":文件类型}]}
     * Message : string类型，失败返回的错误码
     * Code : string类型，通讯校验码
     * IsSuccess : true
     */

    public Order ReturnObject;
    public String Message;
    public String Code;
    public boolean IsSuccess;

    public class Order implements Serializable {

        public String Guid;
        public int QualityStar;
        public int TimeStar;
        public int AttitudeStar;
        public int ProfessionalStar;
        public String Description;
        public int Status;
        public int OrderType;
        public String FireDeviceCode;
        public String FireDeviceName;
        public String BuildingAreaName;

        public int CheckResult;
        public String EquipmentStatusName;
        public String CheckTime;
        /**
         * Each entry pairs a file Url with an int Type, as in the sample. ResultFile is a separate
         * type that uses RiskFileType instead.
         */
        public ArrayList<Media> CheckRecordFileList;
        public String ResultDescription;
        public String LocationDescription;

        public String FireDeviceGroupName; // 消防设施组件名称
        public String EmployeeName; // 维修人员名称
        public ArrayList<ResultFile> OrderResultFile; // 维修结果文件

        /**
         * Reads the code passed in, not the CheckResult field: 0 gives "正常", 1 gives "异常", and any
         * other value gives "待定".
         */
        public String getCheckState(int checkResult) {
            String resultState;
            switch (checkResult) {
                default:
                    resultState = "待定";
                    break;
                case 0:
                    resultState = "正常";
                    break;
                case 1:
                    resultState = "异常";
                    break;
            }
            return resultState;
        }

        public class Media implements Serializable {

            /**
             * Url : 文件地址
             * Type : 文件类型
             */
            public String Guid;
            public String Url;
            public int Type;
        }

        public class ResultFile implements Serializable {
            public String Url;
            public int RiskFileType;
        }
    }
}
