/*
 * Maps a paged list of inspection plans: Total plus Plan rows carrying dates, repeat settings, a
 * type, a status, assigned employee names and task times. Plan is Parcelable and writes nineteen
 * fields in one order that its Parcel constructor must mirror. Its helpers read the plan's own
 * fields, unlike IndependenceTask's helpers, which take the status as an argument. They turn those
 * fields into display text: the type label, a date without time, a status label and color, a
 * joined employee list and a repeat interval. The status-to-text and status-to-color mappings both
 * key on CheckTaskPlanStatus, not on Status.
 */
package com.welvato.peoplesafe.bean.polling;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PollingPlan {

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

    public static class ReturnObjectBean {

        public int Total;
        public ArrayList<Plan> List;

        public static class Plan implements Parcelable {
            /**
             * Guid : 77fa272c-143d-427c-b74f-02e7de7db8cc
             * PlanTitle : 测试重点巡检4
             * TargetEnterpriseGuid : 5cf49fd0-4ad4-4c00-908d-7206440a93e6
             * TargetEnterpriseTitle :
             * StartDate : 2019-04-08T00:00:00
             * EndDate : 2019-04-09T00:00:00
             * RepeatDay : 0
             * RepeatType : 0
             * RepeatUnit : 3
             * Type : 3
             * FireDeviceCount : 0
             * PlanEnterpriseName :
             * Status : 1
             * CreateTime : 2019-04-08T14:06:26.66
             * EmployeeNameList : [""]
             * CheckTaskPlanStatus : 1 进行中， 2 已结束
             */

            public String Guid;
            public String PlanTitle;
            public String TargetEnterpriseGuid;
            public String TargetEnterpriseTitle;
            public String StartDate;
            public String EndDate;
            public int RepeatDay;
            public int RepeatType;
            public int RepeatUnit;
            public int Type;
            public int FireDeviceCount;
            public String PlanEnterpriseName;
            public int Status;
            public String CreateTime;
            /**
             * The sample notes 1 as in progress and 2 as ended; the helpers below also handle
             * values 0 and 3–6.
             */
            public int CheckTaskPlanStatus;
            public ArrayList<String> EmployeeNameList;
            /**
             * Absent from the sample response, but parcelled along with the other fields.
             */
            public ArrayList<String> TaskTimeList;
            public int CreateSource;
            public String ThirdPartyName;

            /**
             * Maps Type 0–3 to daily, holiday, key and maintenance inspection labels. Any other
             * value hits the empty default and returns "". The sample's Type 3 gives "维保巡检任务".
             */
            public String getType() {
                String type = "";
                switch (this.Type) {
                    case 0:
                        type = "日常巡检任务";
                        break;
                    case 1:
                        type = "节假日巡检任务";
                        break;
                    case 2:
                        type = "重点巡检任务";
                        break;
                    case 3:
                        type = "维保巡检任务";
                        break;
                    default:

                }
                return type;
            }

            /// <summary>
            /// 巡检任务状态：已结束、终止、审核拒绝、过期未审核返回 1，其余返回 0
            /// </summary>
            public int checkTaskStatusByTaskPlanStatus()
            {
                // restate starts at 0, and cases 0, 1 and 4 only break, so any value not listed
                // (for example 7 or -1) also yields 0; only 2, 3, 5 and 6 give 1.
                int restate = 0;
                switch (CheckTaskPlanStatus)
                {
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                        restate = 1;
                        break;
                    case 0:
                    case 1:
                    case 4:
                        break;
                }
                return restate;
            }

            /**
             * Prints only the two date fields, e.g. {StartDate='2019-04-08T00:00:00',
             * EndDate='2019-04-09T00:00:00'}.
             */
            @Override
            public String toString() {
                return "{" +
                        "StartDate='" + StartDate + '\'' +
                        ", EndDate='" + EndDate + '\'' +
                        '}';
            }

            /**
             * A null date gives "". With a "T", only the part before it is kept, e.g.
             * "2019-04-08T00:00:00" gives "2019-04-08". Without a "T", text longer than ten
             * characters is cut to its first ten, e.g. "2019-04-08 14:06" gives "2019-04-08".
             * Shorter text is returned unchanged.
             */
            public String getFormatDate(String date) {
                String dataStr = "";
                if (date == null) {

                } else if (date.contains("T")) {
                    String[] dateStr = date.split("T");
                    dataStr = dateStr[0];
                } else if (date.length() > 10) {
                    dataStr = date.substring(0, 10);
                } else {
                    dataStr = date;
                }
                return dataStr;
            }

            /// <summary>
            /// 巡检任务状态 待执行 进行中 文字说明
            /// </summary>
            public String GetProjectExplain()
            {
                // Numbering differs from IndependenceTask.transferExplain: here 2 is ended, 4 is
                // pending review, 5 review rejected and 6 expired unreviewed. There is no code 7,
                // so 7 falls to the default "(其他 )".
                String explain = "";
                switch (CheckTaskPlanStatus)
                {
                    case 0:
                        explain = "(待执行)";
                        break;
                    case 1:
                        explain = "(执行中)";
                        break;
                    case 2:
                        explain = "(已结束)";
                        break;
                    case 3:
                        explain = "(终止)";
                        break;
                    case 4:
                        explain = "(待审核)";
                        break;
                    case 5:
                        explain = "(审核拒绝 )";
                        break;
                    case 6:
                        explain = "（过期未审核）";
                        break;
                    default:
                        explain = "(其他 )";
                        break;

                }
                return explain;
            }

            /**
             * Statuses 0 and 4 share 0XFFD55F5F, 1 gets 0XFF01B128, and every other value,
             * including 2, 3, 5 and 6, gets the default.
             */
            public int GetProjectExplainColor( )
            {
                int rtnColor = 0XFFCACACA; //  0XFFCACACA 文字颜色
                switch (CheckTaskPlanStatus)
                {
                    case 0:
                        rtnColor = 0XFFD55F5F;
                        break;
                    case 1:
                        rtnColor = 0XFF01B128;
                        break;
                    case 4:
                        rtnColor = 0XFFD55F5F;
                        break;
                    default:
                        rtnColor = 0XFFCACACA;
                        break;

                }
                   return rtnColor;

            }

            /**
             * A null or empty list gives "待定". Otherwise each name gets a full-width comma
             * appended, and the substring drops the final one, e.g. ["A","B"] gives "A，B".
             */
            public String GetName()
            {
                if (EmployeeNameList == null || EmployeeNameList.size() == 0)
                {
                    return "待定";
                }
                String name = "";
                for (String s : EmployeeNameList) {
                    name += s + "，";
                }
                name = name.substring(0, name.length() - 1);
                return name;

            }


            /// <summary>
            /// 返回巡检任务的时间间隔
            /// </summary>
            public String GetTimeInterval()
            {
                // RepeatUnit 0 appends "日" and 1 appends "月". RepeatType 0 then adds the interval
                // label and any other value the consecutive label, e.g. RepeatDay 3, unit 0, type
                // 1 gives "3日（连续）". Other units give just the count plus "待定", so the sample
                // (RepeatDay 0, unit 3) gives "0待定".
                String TimeInterval = "";
                switch (RepeatUnit)
                {
                    case 0:   //天
                        TimeInterval = RepeatDay + "日" + (RepeatType == 0 ? "（间隔）" : "（连续）") ;
                        break;
                    case 1:   //月
                        TimeInterval = RepeatDay + "月" + (RepeatType == 0 ? "（间隔）" : "（连续）");
                        break;
                    default:
                        TimeInterval = RepeatDay + "待定";
                        break;
                }

                return TimeInterval;
            }

            /**
             * Creates an empty plan with default field values, alongside the Parcel constructor.
             */
            public Plan() {
            }



            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes nineteen fields. EmployeeNameList goes before CheckTaskPlanStatus and
             * TaskTimeList after it. A null string list is written as -1 and comes back as null
             * through createStringArrayList. Plan(Parcel) must keep this exact order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.Guid);
                dest.writeString(this.PlanTitle);
                dest.writeString(this.TargetEnterpriseGuid);
                dest.writeString(this.TargetEnterpriseTitle);
                dest.writeString(this.StartDate);
                dest.writeString(this.EndDate);
                dest.writeInt(this.RepeatDay);
                dest.writeInt(this.RepeatType);
                dest.writeInt(this.RepeatUnit);
                dest.writeInt(this.Type);
                dest.writeInt(this.FireDeviceCount);
                dest.writeString(this.PlanEnterpriseName);
                dest.writeInt(this.Status);
                dest.writeString(this.CreateTime);
                dest.writeStringList(this.EmployeeNameList);
                dest.writeInt(this.CheckTaskPlanStatus);
                dest.writeStringList(this.TaskTimeList);
                dest.writeInt(this.CreateSource);
                dest.writeString(this.ThirdPartyName);
            }

            /**
             * Reads in the order writeToParcel wrote, including the two string lists around
             * CheckTaskPlanStatus.
             */
            protected Plan(Parcel in) {
                this.Guid = in.readString();
                this.PlanTitle = in.readString();
                this.TargetEnterpriseGuid = in.readString();
                this.TargetEnterpriseTitle = in.readString();
                this.StartDate = in.readString();
                this.EndDate = in.readString();
                this.RepeatDay = in.readInt();
                this.RepeatType = in.readInt();
                this.RepeatUnit = in.readInt();
                this.Type = in.readInt();
                this.FireDeviceCount = in.readInt();
                this.PlanEnterpriseName = in.readString();
                this.Status = in.readInt();
                this.CreateTime = in.readString();
                this.EmployeeNameList = in.createStringArrayList();
                this.CheckTaskPlanStatus = in.readInt();
                this.TaskTimeList = in.createStringArrayList();
                this.CreateSource = in.readInt();
                this.ThirdPartyName = in.readString();
            }

            /**
             * Android's Parcelable mechanism uses this to rebuild Plan objects and arrays from a
             * Parcel.
             */
            public static final Creator<Plan> CREATOR = new Creator<Plan>() {
                @Override
                public Plan createFromParcel(Parcel source) {
                    return new Plan(source);
                }

                @Override
                public Plan[] newArray(int size) {
                    return new Plan[size];
                }
            };
        }
    }
}
