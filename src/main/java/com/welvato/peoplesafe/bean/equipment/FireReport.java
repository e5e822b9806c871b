/*
 * Models a device-report response with four summaries. The week, month and year beans each count
 * fire detections, fire maintenance, hidden-danger rectifications and equipment maintenance. The
 * now bean counts devices in total and by normal, abnormal, waiting and handled state.
 */
package com.welvato.peoplesafe.bean.equipment;

public class FireReport {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ReturnObjectBean ReturnObject;

    public class ReturnObjectBean {

        public MonthDeviceReportBean MonthDeviceReport;
        public WeekDeviceReportBean WeekDeviceReport;
        public YearDeviceReportBean YearDeviceReport;
        public NowDeviceReportBean NowDeviceReport;

        /**
         * The month, week and year beans declare the same four counters and differ only in type,
         * so the field of ReturnObjectBean that holds a bean decides which period its counts
         * belong to.
         */
        public class MonthDeviceReportBean {

            public int FireDetectTotal;
            public int FireMaintenanceTotal;
            public int HiddenDangerRectificationTotal;
            public int EquipemntMaintenanceTotal;
        }

        public class WeekDeviceReportBean {

            public int FireDetectTotal;
            public int FireMaintenanceTotal;
            public int HiddenDangerRectificationTotal;
            public int EquipemntMaintenanceTotal;
        }

        public class YearDeviceReportBean {

            public int FireDetectTotal;
            public int FireMaintenanceTotal;
            public int HiddenDangerRectificationTotal;
            public int EquipemntMaintenanceTotal;
        }

        public class NowDeviceReportBean {

            public int FireDeviceTotal;
            public int FireDeviceInNormalTotal;
            public int FireDeviceInAbnormalTotal;
            public int FireDeviceInWaitHandleTotal;
            public int FireDeviceInHandledTotal;
        }
    }
}
