/*
 * Maps a paged response: a Total count plus the list of single tasks on this page. Each Task is
 * Parcelable, with fifteen fields written and read in one fixed order. Task also turns raw values
 * into display values: a status code into a bracketed label, a status into an ARGB text color, and
 * a timestamp into its date part. The status helpers take the status as an argument rather than
 * reading the Status field, so callers choose which value to pass.
 */
package com.welvato.peoplesafe.bean.polling;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class IndependenceTask {

    /**
     * Code : 0
     * Message : 成功
     * IsSuccess : true
     * ReturnObject : {"Total":1,"List":[{"SingeTaskGuid":"13e4c2d1-2995-42f8-b438-68eac43266c7","SingleTaskTitle":"不漏检任务1","StartDate":"2019-12-11T00:54:17.998","EndDate":"2019-12-11T00:54:17.998","FireDeviceCount":0,"Type":6,"CompletedPercent":0.1,"ExecEmployee":"","SingleTaskContent":"我是不漏检任务的说明","Status":1,"PlanEnterpriseName":"","CheckDeviceCount":3,"LossDeviceCount":4}]}
     */

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ReturnObjectBean ReturnObject;

    public static class ReturnObjectBean {
        /**
         * Total : 1
         * List : [{"SingeTaskGuid":"13e4c2d1-2995-42f8-b438-68eac43266c7","SingleTaskTitle":"不漏检任务1","StartDate":"2019-12-11T00:54:17.998","EndDate":"2019-12-11T00:54:17.998","FireDeviceCount":0,"Type":6,"CompletedPercent":0.1,"ExecEmployee":"","SingleTaskContent":"我是不漏检任务的说明","Status":1,"PlanEnterpriseName":"","CheckDeviceCount":3,"LossDeviceCount":4}]
         */

        public int Total;
        public ArrayList<Task> List;

        /**
         * The only constructor reads from a Parcel, so there is no public way to create an empty
         * Task.
         */
        public static class Task implements Parcelable {
            public String SingeTaskGuid;
            public String SingleTaskTitle;
            public String StartDate;
            public String EndDate;
            public int FireDeviceCount;
            public int Type;
            public double CompletedPercent;
            public String ExecEmployee;
            public String SingleTaskContent;
            public int Status;
            public String PlanEnterpriseName;
            public int CheckDeviceCount;
            public int LossDeviceCount;
            public int CreateSource;
            public String ThirdPartyName;

            /**
             * Maps status codes 0–7 to bracketed labels: pending, in progress, completed,
             * terminated, expired unexecuted, pending review, review rejected, expired unreviewed.
             * Any other value gives "(其他)". Code 7 uses full-width brackets. For example, 2 gives
             * "(已完成)".
             */
            public String transferExplain(int status) {
                String explain = "";
                switch (status) {
                    case 0:
                        explain = "(待执行)";
                        break;
                    case 1:
                        explain = "(进行中)";
                        break;
                    case 2:
                        explain = "(已完成)";
                        break;
                    case 3:
                        explain = "(终止)";
                        break;
                    case 4:
                        explain = "(过期未执行)";
                        break;
                    case 5:
                        explain = "(待审核)";
                        break;
                    case 6:
                        explain = "(审核拒绝)";
                        break;
                    case 7:
                        explain = "（过期未审核）";
                        break;
                    default:
                        explain = "(其他)";
                        break;
                }
                return explain;
            }

            /**
             * Returns an opaque ARGB color. Statuses 0 and 1 share 0xFF01B128, status 5 gets
             * 0xFFD55F5F, and every other value, including 2–4 and 6–7, falls to 0xFFCACACA.
             */
            public int getProjectExplainColor(int status) {
                int rtnInt = 0xFFCACACA;
                switch (status) {
                    case 0:
                    case 1:
                        rtnInt = 0xFF01B128;
                        break;
                    case 5:
                        rtnInt = 0xFFD55F5F;
                        break;
                    default:
                        rtnInt = 0xFFCACACA;
                        break;
                }
                return rtnInt;
            }

            /**
             * Keeps only the date part before "T", e.g. "2019-12-11T00:54:17.998" gives
             * "2019-12-11". Text without "T" is returned unchanged.
             */
            public String getFormatDate(String date) {
                String dateStr = "";
                // A null date leaves dateStr empty, so the result is "".
                if (date == null) {

                } else if (date.contains("T")) {
                    dateStr = date.split("T")[0];
                } else {
                    dateStr = date;
                }
                return dateStr;
            }
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all fifteen fields, including CreateSource and ThirdPartyName, which are
             * absent from the sample; Task(Parcel) must read them back in this exact order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.SingeTaskGuid);
                dest.writeString(this.SingleTaskTitle);
                dest.writeString(this.StartDate);
                dest.writeString(this.EndDate);
                dest.writeInt(this.FireDeviceCount);
                dest.writeInt(this.Type);
                dest.writeDouble(this.CompletedPercent);
                dest.writeString(this.ExecEmployee);
                dest.writeString(this.SingleTaskContent);
                dest.writeInt(this.Status);
                dest.writeString(this.PlanEnterpriseName);
                dest.writeInt(this.CheckDeviceCount);
                dest.writeInt(this.LossDeviceCount);
                dest.writeInt(this.CreateSource);
                dest.writeString(this.ThirdPartyName);
            }

            /**
             * Reads the fields in the same order writeToParcel wrote them.
             */
            protected Task(Parcel in) {
                this.SingeTaskGuid = in.readString();
                this.SingleTaskTitle = in.readString();
                this.StartDate = in.readString();
                this.EndDate = in.readString();
                this.FireDeviceCount = in.readInt();
                this.Type = in.readInt();
                this.CompletedPercent = in.readDouble();
                this.ExecEmployee = in.readString();
                this.SingleTaskContent = in.readString();
                this.Status = in.readInt();
                this.PlanEnterpriseName = in.readString();
                this.CheckDeviceCount = in.readInt();
                this.LossDeviceCount = in.readInt();
                this.CreateSource = in.readInt();
                this.ThirdPartyName = in.readString();
            }

            /**
             * Android's Parcelable mechanism uses this to rebuild Task objects and arrays from a
             * Parcel.
             */
            public static final Parcelable.Creator<Task> CREATOR = new Parcelable.Creator<Task>() {
                @Override
                public Task createFromParcel(Parcel source) {
                    return new Task(source);
                }

                @Override
                public Task[] newArray(int size) {
                    return new Task[size];
                }
            };
        }
    }
}
