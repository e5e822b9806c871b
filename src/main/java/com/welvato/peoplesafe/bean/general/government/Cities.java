/*
 * Wraps a response envelope around a list of city entries. CityBody orders cities by their Py
 * string and can be parceled, with its two flags carried as single bytes.
 */
package com.welvato.peoplesafe.bean.general.government;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Cities {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<CityBody> ReturnObject;

    public static class CityBody implements Comparable<CityBody>, Parcelable {

        public String Guid;
        public String ProvinceGuid;
        public String City;
        public String Py;
        public int Sort;
        public boolean IsRecommend;
        public boolean IsHasDistrict;

        /**
         * Compares whole Py strings with String.compareTo, which is case-sensitive, so "B" sorts
         * before "a". Sort is not consulted.
         */
        @Override
        public int compareTo(CityBody o) {
            return Py.compareTo(o.Py);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Guid);
            dest.writeString(ProvinceGuid);
            dest.writeString(City);
            dest.writeString(Py);
            dest.writeInt(Sort);
            // Each boolean is stored as one byte, 1 for true and 0 for false. The constructor
            // treats any nonzero byte as true.
            dest.writeByte(IsRecommend ? (byte) 1 : (byte) 0);
            dest.writeByte(IsHasDistrict ? (byte) 1 : (byte) 0);
        }

        public CityBody() {
        }

        /**
         * Reads fields in exactly the order that writeToParcel writes them, bytes included.
         */
        protected CityBody(Parcel in) {
            Guid = in.readString();
            ProvinceGuid = in.readString();
            City = in.readString();
            Py = in.readString();
            Sort = in.readInt();
            IsRecommend = in.readByte() != 0;
            IsHasDistrict = in.readByte() != 0;
        }

        public static final Parcelable.Creator<CityBody> CREATOR = new Parcelable.Creator<CityBody>() {
            @Override
            public CityBody createFromParcel(Parcel source) {
                return new CityBody(source);
            }

            @Override
            public CityBody[] newArray(int size) {
                return new CityBody[size];
            }
        };
    }
}
