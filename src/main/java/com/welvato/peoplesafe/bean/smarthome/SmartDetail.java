/*
 * Wraps a response in an envelope of code, success flag, message and a single device object. Only
 * the nested device type is Parcelable. Its writeToParcel writes its nine string fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR lets Android
 * rebuild single instances and arrays from a Parcel.
 */
package com.welvato.peoplesafe.bean.smarthome;

import android.os.Parcel;
import android.os.Parcelable;

public class SmartDetail {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public Bean ReturnObject;


    public static class Bean implements Parcelable{
        public String SmartDeviceGuid;
        public String SmartDeviceName;
        public String DeviceBrandName;
        public String DeviceModelName;
        public String SN;
        public String GroupGuid;
        public String GroupName;
        public String SmartDeviceCamera1Guid;
        public String SmartDeviceCamera1Name;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A Parcel holds values by position, not by name, so this order must match the reads
            // in the constructor exactly. Swapping two lines here without the matching pair there
            // would load, for example, the brand name into the model field.
            dest.writeString(this.SmartDeviceGuid);
            dest.writeString(this.SmartDeviceName);
            dest.writeString(this.DeviceBrandName);
            dest.writeString(this.DeviceModelName);
            dest.writeString(this.SN);
            dest.writeString(this.GroupGuid);
            dest.writeString(this.GroupName);
            dest.writeString(this.SmartDeviceCamera1Guid);
            dest.writeString(this.SmartDeviceCamera1Name);
        }

        protected Bean(Parcel in) {
            this.SmartDeviceGuid = in.readString();
            this.SmartDeviceName = in.readString();
            this.DeviceBrandName = in.readString();
            this.DeviceModelName = in.readString();
            this.SN = in.readString();
            this.GroupGuid = in.readString();
            this.GroupName = in.readString();
            this.SmartDeviceCamera1Guid = in.readString();
            this.SmartDeviceCamera1Name = in.readString();
        }

        /**
         * Android looks this public static field up by name when unmarshalling, so it must keep
         * the name CREATOR.
         */
        public static final Parcelable.Creator<Bean> CREATOR = new Parcelable.Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel source) {
                return new Bean(source);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };
    }
}
