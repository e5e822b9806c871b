/*
 * Models the response for a device's latest check record: device name, code and location, building
 * area and group, the checking employee, status, result, description, time and attached media
 * files. FireDevice and its MediaFile entries are Parcelable. The device writes its file list with
 * writeTypedList and rebuilds it through MediaFile.CREATOR, so the media format is nested inside
 * the device's parcel format. Two helpers turn a nullable status name and an integer result into
 * display text.
 */
package com.welvato.peoplesafe.bean.equipment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FireDeviceLastRecord {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    /**
     * Inside this class, FireDevice refers to the nested class below, not to the FireDevice
     * response type in the same package.
     */
    public FireDevice ReturnObject;

    public static class FireDevice implements Parcelable {

        public String Guid;
        public String FireDeviceName;
        public String FireDeviceCode;
        public String LocationDescription;
        public String BuildingAreaName;
        public String FireDeviceGroupName;
        public String EmployeeName;
        public String EquipmentStatusName;
        public int CheckResult;// 0正常 1异常
        public String Description;
        public String CheckTime;
        public ArrayList<MediaFile> CheckRecordFileList;

        public String EquipmentStatusName(String name){
            // Returns an empty string for null, so display code shows nothing instead of the text
            // null.
            return name == null?"":name;
        }

        public String checkResult(int result){
            // Only 0 yields the normal label; every other value, such as 1 or 2, yields the
            // abnormal label.
            return result == 0 ? "正常":"异常";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the Parcel constructor: eight strings, an int, two strings,
            // then the file list.
            dest.writeString(this.Guid);
            dest.writeString(this.FireDeviceName);
            dest.writeString(this.FireDeviceCode);
            dest.writeString(this.LocationDescription);
            dest.writeString(this.BuildingAreaName);
            dest.writeString(this.FireDeviceGroupName);
            dest.writeString(this.EmployeeName);
            dest.writeString(this.EquipmentStatusName);
            dest.writeInt(this.CheckResult);
            dest.writeString(this.Description);
            dest.writeString(this.CheckTime);
            // A null file list travels as a null marker and reads back as null rather than as an
            // empty list.
            dest.writeTypedList(this.CheckRecordFileList);
        }

        public FireDevice() {
        }

        protected FireDevice(Parcel in) {
            this.Guid = in.readString();
            this.FireDeviceName = in.readString();
            this.FireDeviceCode = in.readString();
            this.LocationDescription = in.readString();
            this.BuildingAreaName = in.readString();
            this.FireDeviceGroupName = in.readString();
            this.EmployeeName = in.readString();
            this.EquipmentStatusName = in.readString();
            this.CheckResult = in.readInt();
            this.Description = in.readString();
            this.CheckTime = in.readString();
            this.CheckRecordFileList = in.createTypedArrayList(MediaFile.CREATOR);
        }

        public static final Parcelable.Creator<FireDevice> CREATOR = new Parcelable.Creator<FireDevice>() {
            @Override
            public FireDevice createFromParcel(Parcel source) {
                return new FireDevice(source);
            }

            @Override
            public FireDevice[] newArray(int size) {
                return new FireDevice[size];
            }
        };

        public static class MediaFile implements Parcelable {
            public String Guid;
            /**
             * Integer type code carried as is; this class does not interpret it.
             */
            public int Type;
            public String Url;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // String, int, string, matching the order in which the MediaFile constructor reads
                // them.
                dest.writeString(this.Guid);
                dest.writeInt(this.Type);
                dest.writeString(this.Url);
            }

            public MediaFile() {
            }

            protected MediaFile(Parcel in) {
                this.Guid = in.readString();
                this.Type = in.readInt();
                this.Url = in.readString();
            }

            public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
                @Override
                public MediaFile createFromParcel(Parcel source) {
                    return new MediaFile(source);
                }

                @Override
                public MediaFile[] newArray(int size) {
                    return new MediaFile[size];
                }
            };
        }
    }
}
