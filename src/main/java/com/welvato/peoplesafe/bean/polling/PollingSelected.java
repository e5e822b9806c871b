/*
 * Maps a plan's saved selections: task time windows, chosen employee ids and chosen device ids,
 * each as a list under ReturnObject.
 */
package com.welvato.peoplesafe.bean.polling;

import java.util.ArrayList;

public class PollingSelected {
    /**
     * Message : 操作成功！
     * IsSuccess : true
     * ReturnObject : {"TaskTimeList":[{"StartTime":"01:34:11","EndTime":"09:45:11","DayType":1}],"EmployeeGuidList":["f7932485-bfb9-49d8-983a-00719e148dd5"],"FireDeviceGuidList":["00d7eb6e-f9e8-47d1-890b-5f1581747951"]}
     * Code : 0
     */

    public String Message;
    public boolean IsSuccess;
    public Selected ReturnObject;
    public String Code;

    public class Selected {
        public ArrayList<TaskTime> TaskTimeList;
        public ArrayList<String> EmployeeGuidList;
        public ArrayList<String> FireDeviceGuidList;

        /**
         * A time window held as "HH:mm:ss" strings, e.g. 01:34:11 to 09:45:11; nothing here parses
         * or compares them.
         */
        public class TaskTime {
            /**
             * StartTime : 01:34:11
             * EndTime : 09:45:11
             * DayType : 1
             */

            public String StartTime;
            public String EndTime;
            public int DayType;
        }
    }
}
