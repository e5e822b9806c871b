/*
 * Holds a polling-task list response and lets it travel between Android components as a Parcel.
 * The envelope carries a success flag, a code and a message, plus a ReturnObjectBean that holds a
 * count and a list of Task entries. Each level writes its own fields, then hands the nested object
 * or list to the next level's writeToParcel, and reads them back through the matching CREATOR.
 * Every writeToParcel must emit fields in exactly the order its Parcel constructor reads them,
 * because a Parcel holds no field names.
 */
package com.welvato.peoplesafe.bean.polling;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PollingTask implements Parcelable {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ReturnObjectBean ReturnObject;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean is stored as one byte, 1 for true and 0 for false, and is read back as true
        // for any non-zero byte.
        dest.writeByte(this.IsSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.Code);
        dest.writeString(this.Message);
        // The nested object is written with its class name so that readParcelable can find its
        // CREATOR, and a null ReturnObject comes back as null.
        dest.writeParcelable(this.ReturnObject, flags);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them, so changing either side alone
     * shifts every later value.
     */
    protected PollingTask(Parcel in) {
        this.IsSuccess = in.readByte() != 0;
        this.Code = in.readString();
        this.Message = in.readString();
        // The class loader of ReturnObjectBean is passed so that the class named in the Parcel can
        // be resolved during unmarshalling.
        this.ReturnObject = in.readParcelable(ReturnObjectBean.class.getClassLoader());
    }

    /**
     * Parcelable requires this static CREATOR field, which rebuilds PollingTask objects and arrays
     * through the protected Parcel constructor.
     */
    public static final Creator<PollingTask> CREATOR = new Creator<PollingTask>() {
        @Override
        public PollingTask createFromParcel(Parcel source) {
            return new PollingTask(source);
        }

        @Override
        public PollingTask[] newArray(int size) {
            return new PollingTask[size];
        }
    };

    public static class ReturnObjectBean implements Parcelable {

        /**
         * Total is carried as its own value and is not derived from the size of List.
         */
        public int Total;
        public ArrayList<Task> List;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Total);
            // writeTypedList writes the element count and then each Task's fields, and a null list
            // is written as a count of -1, which createTypedArrayList reads back as null.
            dest.writeTypedList(this.List);
        }

        protected ReturnObjectBean(Parcel in) {
            this.Total = in.readInt();
            // Task.CREATOR builds each element, so the elements must have been written by
            // Task.writeToParcel.
            this.List = in.createTypedArrayList(Task.CREATOR);
        }

        public static final Creator<ReturnObjectBean> CREATOR = new Creator<ReturnObjectBean>() {
            @Override
            public ReturnObjectBean createFromParcel(Parcel source) {
                return new ReturnObjectBean(source);
            }

            @Override
            public ReturnObjectBean[] newArray(int size) {
                return new ReturnObjectBean[size];
            }
        };

        public static class Task implements Parcelable {

            public String CheckTaskGuid;
            public String CheckTaskPlanTitle;
            public String StartTime;
            public String EndTime;
            public boolean IsExcuted;
            public int FireDeviceCount;
            public float CompletedPercent;
            public int RepeatDay;
            public int RepeatType;
            public int RepeatUnit;
            public int Status;
            public ArrayList<String> EmployeeNameList;
            public String PlanEnterpriseName;
            public int CheckDeviceCount;
            public int LossDeviceCount;

            /**
             * RepeatUnit int 重复的单位 0日 1月
             * RepeatDay int 重复的频率
             */
            public String GetTimeInterval() {
                // Picks the unit suffix by RepeatUnit and puts RepeatDay in front of it: RepeatDay
                // 3 with RepeatUnit 1 gives "3月", and any unit other than 0 or 1 gives "3
                // undetermined".
                String s;
                switch (RepeatUnit) {
                    case 0:
                        s = this.RepeatDay + "日";
                        break;
                    case 1:
                        s = this.RepeatDay + "月";
                        break;
                    default:
                        s = this.RepeatDay + " undetermined";
                }
                return s;
            }

            /**
             * Joins EmployeeNameList with commas by appending each name with a trailing comma and
             * then cutting off the last character, so ["A", "B"] becomes "A,B," and then "A,B".
             */
            public String GetName() {
                String s = "";
                if (this.EmployeeNameList != null && this.EmployeeNameList.size() != 0) {
                    for (String name : EmployeeNameList) {
                        s += name + ",";
                    }
                } else {
                    // A null or empty list yields the text "null", not a null reference, so the
                    // substring call below is never reached with an empty string.
                    return "null";
                }
                return s.substring(0, s.length() - 1);
            }

            // Replaces the "T" separator of an ISO date-time with a space
            public String getFormatTime(String data) {
                // A null argument is treated as an empty string and is returned as "" unchanged.
                String str = data != null ? data : "";
                if (str.contains("T")) {
                    String[] Array = str.split("T");
                    // Only the first two pieces are kept, so "dayTtime" becomes "day time", and
                    // any text after a second "T" is dropped.
                    str = Array[0] + " " + Array[1];
                }
                return str;
            }

            /**
             * The no-argument constructor lets a Task be built directly, outside Parcel
             * unmarshalling.
             */
            public Task() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The fifteen fields are written in declaration order, and the Parcel constructor
                // reads them in the same order, so a field added here must be added at the same
                // spot there.
                dest.writeString(this.CheckTaskGuid);
                dest.writeString(this.CheckTaskPlanTitle);
                dest.writeString(this.StartTime);
                dest.writeString(this.EndTime);
                dest.writeByte(this.IsExcuted ? (byte) 1 : (byte) 0);
                dest.writeInt(this.FireDeviceCount);
                dest.writeFloat(this.CompletedPercent);
                dest.writeInt(this.RepeatDay);
                dest.writeInt(this.RepeatType);
                dest.writeInt(this.RepeatUnit);
                dest.writeInt(this.Status);
                // writeStringList pairs with createStringArrayList in the constructor, and a null
                // list round-trips as null.
                dest.writeStringList(this.EmployeeNameList);
                dest.writeString(this.PlanEnterpriseName);
                dest.writeInt(this.CheckDeviceCount);
                dest.writeInt(this.LossDeviceCount);
            }

            protected Task(Parcel in) {
                this.CheckTaskGuid = in.readString();
                this.CheckTaskPlanTitle = in.readString();
                this.StartTime = in.readString();
                this.EndTime = in.readString();
                this.IsExcuted = in.readByte() != 0;
                this.FireDeviceCount = in.readInt();
                this.CompletedPercent = in.readFloat();
                this.RepeatDay = in.readInt();
                this.RepeatType = in.readInt();
                this.RepeatUnit = in.readInt();
                this.Status = in.readInt();
                this.EmployeeNameList = in.createStringArrayList();
                this.PlanEnterpriseName = in.readString();
                this.CheckDeviceCount = in.readInt();
                this.LossDeviceCount = in.readInt();
            }

            public static final Creator<Task> CREATOR = new Creator<Task>() {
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
