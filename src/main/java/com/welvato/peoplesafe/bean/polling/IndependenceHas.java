/*
 * Maps a response describing one single task and the devices it covers. Device implements
 * Android's Parcelable, so the rows can be passed between components. Its writeToParcel and Parcel
 * constructor must move the eight fields in the same order. Two helpers turn raw values into
 * display text: a ratio into a percent string, and an ISO-style timestamp into a date and time
 * split by a space. The enclosing types are static nested classes, so they hold no reference to an
 * outer instance.
 */
package com.welvato.peoplesafe.bean.polling;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class IndependenceHas {

    /**
     * Code : 0
     * Message : 成功
     * IsSuccess : true
     * ReturnObject : {"SingleTaskGuid":"","SingleTaskContent":"","DeviceList":[{"FireDeviceGuid":"","Code":"","DeviceName":"","LocationDescription":"","FireDeviceCheckStatus":1,"CheckTime":"2019-12-10T08:50:41.825Z","LeakageRate":0.1,"TaskCoverCount":5}]}
     */

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ReturnObjectBean ReturnObject;

    public static class ReturnObjectBean {
        /**
         * SingleTaskGuid :
         * SingleTaskContent :
         * DeviceList : [{"FireDeviceGuid":"","Code":"","DeviceName":"","LocationDescription":"","FireDeviceCheckStatus":1,"CheckTime":"2019-12-10T08:50:41.825Z","LeakageRate":0.1,"TaskCoverCount":5}]
         */

        public String SingleTaskGuid;
        public String SingleTaskContent;
        public ArrayList<Device> DeviceList;

        /**
         * One device in the task; the sample shows CheckTime as an ISO timestamp and LeakageRate
         * as a ratio between 0 and 1.
         */
        public static class Device implements Parcelable {
            /**
             * FireDeviceGuid :
             * Code :
             * DeviceName :
             * LocationDescription :
             * FireDeviceCheckStatus : 1
             * CheckTime : 2019-12-10T08:50:41.825Z
             * LeakageRate : 0.1
             * TaskCoverCount : 5
             */

            public String FireDeviceGuid;
            public String Code;
            public String DeviceName;
            public String LocationDescription;
            public int FireDeviceCheckStatus;
            public String CheckTime;
            public double LeakageRate;
            public int TaskCoverCount;

            /**
             * Scales a ratio by 100 and appends "%", keeping Java's double text form, e.g. 0.5
             * gives "50.0%".
             */
            public String transferPercent(double percent) {
                return (percent * 100) + "%";
            }

            /**
             * A null or empty value becomes the placeholder "暂无巡检". Any other text without "T"
             * comes back unchanged. Otherwise the date and time parts around the "T" are joined
             * with a space, e.g. "2019-12-10T08:50:41.825Z" gives "2019-12-10 08:50:41.825Z".
             */
            public String formatTime(String time) {
                if (time == null || !time.contains("T")) {
                    if (TextUtils.isEmpty(time)) {
                        time = "暂无巡检";
                    }
                    return time;
                }
                String[] times = time.split("T");
                return times[0] + " " + times[1];
            }
            /**
             * Returns 0 because the parcel carries only strings and primitives, with no file
             * descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Field order here is the wire format; Device(Parcel) reads in exactly this order, so
             * adding or moving a field means changing both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.FireDeviceGuid);
                dest.writeString(this.Code);
                dest.writeString(this.DeviceName);
                dest.writeString(this.LocationDescription);
                dest.writeInt(this.FireDeviceCheckStatus);
                dest.writeString(this.CheckTime);
                dest.writeDouble(this.LeakageRate);
                dest.writeInt(this.TaskCoverCount);
            }

            public Device() {
            }

            /**
             * Rebuilds a Device by reading the fields in the order writeToParcel wrote them.
             */
            protected Device(Parcel in) {
                this.FireDeviceGuid = in.readString();
                this.Code = in.readString();
                this.DeviceName = in.readString();
                this.LocationDescription = in.readString();
                this.FireDeviceCheckStatus = in.readInt();
                this.CheckTime = in.readString();
                this.LeakageRate = in.readDouble();
                this.TaskCoverCount = in.readInt();
            }

            /**
             * Android's Parcelable mechanism finds this static CREATOR to rebuild Device objects
             * and arrays from a Parcel.
             */
            public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
                @Override
                public Device createFromParcel(Parcel source) {
                    return new Device(source);
                }

                @Override
                public Device[] newArray(int size) {
                    return new Device[size];
                }
            };
        }
    }
}
