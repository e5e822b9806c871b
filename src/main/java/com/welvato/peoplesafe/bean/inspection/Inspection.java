/*
 * Inspection, its ReturnObjectBean and the nested InspectionBean mirror a paged response whose
 * keys appear in the sample JSON below: a Total count and a List of inspection records. Each
 * record keeps its raw server strings and turns them into display text on request. The two time
 * methods replace the date-time separator with a space, and getStatus maps a numeric status code
 * to a Chinese label through the nested enum.
 */
package com.welvato.peoplesafe.bean.inspection;

import java.util.ArrayList;

public class Inspection {

    /**
     * Holds the Chinese label for each status. Codes are mapped to constants by the switch in
     * getStatus, not by ordinal, so reordering the constants leaves the mapping unchanged.
     */
    enum InspectionStatusEnum {
        Wait("等待应答"),
        OnGuard("在岗"),
        Delay("延迟应答"),
        Leave("脱岗"),
        OffLine("离线");

        private String status;

        private InspectionStatusEnum(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

    }

    /**
     * Message : string
     * ReturnObject : {"Total":1,"List":[{"TargetEnterpriseTitle":"sgsdfsf","CreateTime":"T2017-12-14T14:43:44+08:00","AnswerTime":"2017-12-16T14:43:44+08:00","FromUnitTitle":"FromUnitTitle","InspectionStatus":0,"InspectionGuid":"InspectionGuid"}]}
     * Code : string
     * IsSuccess : true
     */

    public String Message;
    public ReturnObjectBean ReturnObject;
    public String Code;
    public boolean IsSuccess;

    public class ReturnObjectBean {
        /**
         * Total : 1
         * List : [{"TargetEnterpriseTitle":"sgsdfsf","CreateTime":"T2017-12-14T14:43:44+08:00","AnswerTime":"2017-12-16T14:43:44+08:00","FromUnitTitle":"FromUnitTitle","InspectionStatus":0,"InspectionGuid":"InspectionGuid"}]
         */

        public int Total;
        public ArrayList<InspectionBean> List;

        public class InspectionBean {
            /**
             * TargetEnterpriseTitle : sgsdfsf
             * CreateTime : T2017-12-14T14:43:44+08:00
             * AnswerTime : 2017-12-16T14:43:44+08:00
             * FromUnitTitle : FromUnitTitle
             * InspectionStatus : 0
             * InspectionGuid : InspectionGuid
             */

            public String TargetEnterpriseTitle;
            public String CreateTime;
            public String AnswerTime;
            public String FromUnitTitle;
            public int InspectionStatus;
            public String InspectionGuid;

            /**
             * Splits CreateTime on every "T" and joins only the first two pieces with a space, so
             * "2017-12-16T14:43:44+08:00" becomes "2017-12-16 14:43:44+08:00". A value without "T"
             * is returned as is, and CreateTime must not be null because contains is called on it.
             */
            public String GetStartTime() {
                String time = CreateTime;
                if (CreateTime.contains("T")) {
                    String[] times = CreateTime.split("T");
                    time = times[0] + " " + times[1];
                }
                return time;
            }

            /**
             * Same split-and-join as GetStartTime, applied to AnswerTime, which also must not be
             * null.
             */
            public String AnswerTime() {
                String time2 = AnswerTime;
                if (AnswerTime.contains("T")) {
                    String[] times2 = AnswerTime.split("T");
                    time2 = times2[0] + " " + times2[1];
                }
                return time2;
            }

            /**
             * Uses the code passed in rather than the InspectionStatus field; any code outside 0
             * to 4, such as 5 or -1, yields "待定".
             */
            public String getStatus(int inspectionStatus) {
                String status;

                switch (inspectionStatus) {
                    default:
                        status = "待定";
                        break;
                    case 0:
                        status = InspectionStatusEnum.Wait.getStatus();
                        break;
                    case 1:
                        status = InspectionStatusEnum.OnGuard.getStatus();
                        break;
                    case 2:
                        status = InspectionStatusEnum.Delay.getStatus();
                        break;
                    case 3:
                        status = InspectionStatusEnum.Leave.getStatus();
                        break;
                    case 4:
                        status = InspectionStatusEnum.OffLine.getStatus();
                        break;

                }
                return status;
            }

        }
    }
}
