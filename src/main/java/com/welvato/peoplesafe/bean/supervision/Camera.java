/*
 * Models the camera-list reply: a status envelope of Code, IsSuccess and Message, whose
 * ReturnObject holds a Total and a List of camera entries. Each entry carries a channel name,
 * address, port, login, a Protocol number and two Hk fields, and moves between screens as a
 * Parcel. writeToParcel writes it field by field, and the Parcel constructor, called through
 * CREATOR, reads it back. The two must handle the same eight values in the same order, or every
 * later field is read from the wrong position.
 */
package com.welvato.peoplesafe.bean.supervision;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 视频监控列表
 */
public class Camera {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public CameraBean ReturnObject;

    public static class CameraBean {
        /**
         * Taken as sent; nothing here ties it to the size of List.
         */
        public int Total;
        public ArrayList<ListBean> List;

        /**
         * One camera. Protocol: 1 HK, 2 DH, 3 YSY. Passed between screens as a Parcelable.
         */
        public static class ListBean implements Parcelable {
            public String ChannelName;
            public String IP;
            public String Port;
            public String UserName;
            public String Password;
            public int Protocol;
            public String HkSerialNo;
            public String HkSafeKey;

            @Override
            public int describeContents() {
                // Zero because an entry holds only strings and an int, with no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order and types must match ListBean(Parcel).
                dest.writeString(this.ChannelName);
                dest.writeString(this.IP);
                dest.writeString(this.Port);
                dest.writeString(this.UserName);
                dest.writeString(this.Password);
                dest.writeInt(this.Protocol);
                dest.writeString(this.HkSerialNo);
                dest.writeString(this.HkSafeKey);
            }

            protected ListBean(Parcel in) {
                this.ChannelName = in.readString();
                this.IP = in.readString();
                this.Port = in.readString();
                this.UserName = in.readString();
                this.Password = in.readString();
                this.Protocol = in.readInt();
                this.HkSerialNo = in.readString();
                this.HkSafeKey = in.readString();
            }

            /**
             * Android finds this static field by its exact name when unparcelling, and newArray
             * lets arrays of entries be restored.
             */
            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
