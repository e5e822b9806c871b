/*
 * Holds the response listing abnormal fire devices: the envelope fields Code, Message and
 * IsSuccess, plus a list of Device records in ReturnObject. Device is Parcelable, so CREATOR can
 * rebuild one device or an array of them when they are passed between components. transferPercent
 * formats a ratio as a percent string.
 */
package com.welvato.peoplesafe.bean.detect;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 检测出的异常消防设备
 */
public class DetectFireDevice {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ArrayList<Device> ReturnObject;

    public static class Device implements Parcelable {
        public String FireDeviceGuid;
        public String Code;
        public String DeviceName;
        public String LocationDescription;
        public int FireDeviceCheckStatus;
        public double LeakageRate;
        public int TaskCoverCount;

        /**
         * Lets a Device be built empty; the Parcel constructor below is protected.
         */
        public Device() {
        }

        /**
         * 0.5 gives "50.0%".
         */
        public String transferPercent(double percent) {
            // No rounding is done: 0.125 gives "12.5%", and the product is printed with every
            // digit Double.toString gives.
            return (percent * 100) + "%";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order and types must match Device(Parcel).
            dest.writeString(this.FireDeviceGuid);
            dest.writeString(this.Code);
            dest.writeString(this.DeviceName);
            dest.writeString(this.LocationDescription);
            dest.writeInt(this.FireDeviceCheckStatus);
            dest.writeDouble(this.LeakageRate);
            dest.writeInt(this.TaskCoverCount);
        }

        /**
         * A Parcel stores no field names, so this must read in writeToParcel's sequence; a swapped
         * pair of fields reads wrong values without error.
         */
        protected Device(Parcel in) {
            this.FireDeviceGuid = in.readString();
            this.Code = in.readString();
            this.DeviceName = in.readString();
            this.LocationDescription = in.readString();
            this.FireDeviceCheckStatus = in.readInt();
            this.LeakageRate = in.readDouble();
            this.TaskCoverCount = in.readInt();
        }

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
