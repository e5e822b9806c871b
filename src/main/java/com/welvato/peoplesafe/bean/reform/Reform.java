/*
 * Plain holder for a paged list of reform records inside a response envelope of success flag, code
 * and message, where ReturnObjectBean carries a total and ReformBean items. Unlike the polling
 * types it is neither Parcelable nor Serializable, and its nested classes are non-static inner
 * classes.
 */
package com.welvato.peoplesafe.bean.reform;

import java.util.ArrayList;

public class Reform {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ReturnObjectBean ReturnObject;

    public class ReturnObjectBean {

        public int Total;
        public ArrayList<ReformBean> List;

        public class ReformBean {

            public String ReformGuid;
            //检查时间
            public String CheckTime;
            //隐患内容
            public String ReformContent;
            //隐患单位
            public String EnterpriseName;
            //责任人
            public String SupervisorName;
            //0待整改1已整改
            public int Status;
            //整改时间
            public String DoReformTime;

            /**
             * Formats its argument, not the field, because the parameter shadows the CheckTime
             * field; a "dayTtime" value comes back as "day time".
             */
            public String CheckTime(String CheckTime) {
                if (CheckTime.contains("T")) {
                    String[] str = CheckTime.split("T");
                    CheckTime = str[0] + " " + str[1];
                }
                return CheckTime;
            }

            /**
             * Works the same way as CheckTime(String), only on the value passed in.
             */
            public String DoReformTime(String DoReformTime) {
                if (DoReformTime.contains("T")) {
                    String[] str = DoReformTime.split("T");
                    DoReformTime = str[0] + " " + str[1];
                }
                return DoReformTime;
            }
        }
    }
}
