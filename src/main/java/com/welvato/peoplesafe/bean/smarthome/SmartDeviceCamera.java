/*
 * Wraps a response in an envelope of code, success flag, message and one camera record. The record
 * holds a network address and port, login credentials, a protocol number, serial and key strings,
 * and a switch value. The camera type is Parcelable: writeToParcel emits eleven values and the
 * Parcel constructor reads them back in the same sequence, while CREATOR is what Android uses to
 * rebuild it.
 */
package com.welvato.peoplesafe.bean.smarthome;

import android.os.Parcel;
import android.os.Parcelable;

public class SmartDeviceCamera {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public Camera ReturnObject;


    public static class Camera implements Parcelable {
        public String SmartDeviceGroupGuid;
        public String CameraGuid;
        public String SN;
        public String CameraName;
        public String IP;
        public String Port;
        public String UserName;
        public String Password;
        public int CameraProtocol;
        public String HkSerialNo;
        public String HkSafeKey;
        public int SwitchValue1;

        /**
         * Returns 0 because none of the written values are file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.CameraGuid);
            dest.writeString(this.SN);
            dest.writeString(this.CameraName);
            dest.writeString(this.IP);
            dest.writeString(this.Port);
            dest.writeString(this.UserName);
            dest.writeString(this.Password);
            // Ints and strings are interleaved, so the reader must call readInt at exactly these
            // positions, the eighth and the eleventh. Reading a string where an int was written
            // shifts every later field.
            dest.writeInt(this.CameraProtocol);
            dest.writeString(this.HkSerialNo);
            dest.writeString(this.HkSafeKey);
            dest.writeInt(this.SwitchValue1);
        }

        protected Camera(Parcel in) {
            this.CameraGuid = in.readString();
            this.SN = in.readString();
            this.CameraName = in.readString();
            this.IP = in.readString();
            this.Port = in.readString();
            this.UserName = in.readString();
            this.Password = in.readString();
            this.CameraProtocol = in.readInt();
            this.HkSerialNo = in.readString();
            this.HkSafeKey = in.readString();
            this.SwitchValue1 = in.readInt();
        }

        public static final Parcelable.Creator<Camera> CREATOR = new Parcelable.Creator<Camera>() {
            @Override
            public Camera createFromParcel(Parcel source) {
                return new Camera(source);
            }

            @Override
            public Camera[] newArray(int size) {
                return new Camera[size];
            }
        };
    }
}
