/*
 * Wraps a response whose payload is a list of doors. Each door has identifiers, a name and
 * address, an integer status, a creation time string, a channel name, a network address and port,
 * an integer protocol, login credentials, and serial and key strings. The door type is Parcelable:
 * writeToParcel writes fourteen values in a fixed order and the Parcel constructor reads them back
 * in that order. This lets a door be handed between Android components and rebuilt through
 * CREATOR.
 */
package com.welvato.peoplesafe.bean.smarthome;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SmartHome {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ArrayList<Door> ReturnObject;

    public static class Door implements Parcelable {
        public String Guid;
        public String EnterpriseGuid;
        public String DoorName;
        public String DoorAddress;
        public int Status;
        public String CreateTime;
        public String ChannelName;
        public String IP;
        public String Port;
        public int Protocol;
        public String UserName;
        public String Password;
        public String HkSerialNo;
        public String HkSafeKey;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Guid);
            dest.writeString(this.EnterpriseGuid);
            dest.writeString(this.DoorName);
            dest.writeString(this.DoorAddress);
            // Status is the fifth value and Protocol the tenth, both written as ints. The
            // constructor reads ints at those same positions, so reordering one side alone
            // misaligns every value after the change.
            dest.writeInt(this.Status);
            dest.writeString(this.CreateTime);
            dest.writeString(this.ChannelName);
            dest.writeString(this.IP);
            dest.writeString(this.Port);
            dest.writeInt(this.Protocol);
            dest.writeString(this.UserName);
            dest.writeString(this.Password);
            dest.writeString(this.HkSerialNo);
            dest.writeString(this.HkSafeKey);
        }

        protected Door(Parcel in) {
            this.Guid = in.readString();
            this.EnterpriseGuid = in.readString();
            this.DoorName = in.readString();
            this.DoorAddress = in.readString();
            this.Status = in.readInt();
            this.CreateTime = in.readString();
            this.ChannelName = in.readString();
            this.IP = in.readString();
            this.Port = in.readString();
            this.Protocol = in.readInt();
            this.UserName = in.readString();
            this.Password = in.readString();
            this.HkSerialNo = in.readString();
            this.HkSafeKey = in.readString();
        }

        public static final Parcelable.Creator<Door> CREATOR = new Parcelable.Creator<Door>() {
            @Override
            public Door createFromParcel(Parcel source) {
                return new Door(source);
            }

            // Android uses this when unmarshalling an array of doors; it only allocates the array
            // and leaves each slot null.
            @Override
            public Door[] newArray(int size) {
                return new Door[size];
            }
        };
    }
}
