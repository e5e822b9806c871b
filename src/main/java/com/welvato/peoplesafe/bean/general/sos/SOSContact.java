/*
 * Holds the emergency contact list response: the envelope fields plus a list of Contact records,
 * each with a guid, a name and a phone. Contact is Parcelable so contacts can travel between
 * components. writeToParcel and the Parcel constructor use the same three strings in the same
 * order.
 */
package com.welvato.peoplesafe.bean.general.sos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 紧急联系人列表
 */
public class SOSContact {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ArrayList<Contact> ReturnObject;

    public static class Contact implements Parcelable {
        public String EmergencyContactGuid;
        public String ContactName;
        public String Phone;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.EmergencyContactGuid);
            dest.writeString(this.ContactName);
            dest.writeString(this.Phone);
        }

        /**
         * This is the only constructor, so apart from CREATOR only this package and subclasses can
         * create a Contact with new.
         */
        protected Contact(Parcel in) {
            this.EmergencyContactGuid = in.readString();
            this.ContactName = in.readString();
            this.Phone = in.readString();
        }

        public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
            @Override
            public Contact createFromParcel(Parcel source) {
                return new Contact(source);
            }

            @Override
            public Contact[] newArray(int size) {
                return new Contact[size];
            }
        };
    }
}
