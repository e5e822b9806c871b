/*
 * Holds one page of nearby enterprises to pick for a rectification, with Total and the page's List
 * inside ReturnObject. Each Enterprise is Parcelable with its guid, title and distance, and
 * DISTANCE turns a distance in metres into a short label.
 */
package com.welvato.peoplesafe.bean.general.trouble;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 附近可选的整改企业（分页）
 */
public class TroubleEnterprise {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public TroubleEnterpriseBean ReturnObject;

    public static class TroubleEnterpriseBean {
        public int Total;
        public ArrayList<Enterprise> List;
    }

    public static class Enterprise implements Parcelable {
        public String Guid;
        public String EnterpriseTitle;
        public double Distance;//单位：m

        // 1500 gives "2km", 800 gives "800m"
        public String DISTANCE(double dis) {
            // Pattern "#" rounds to a whole number with HALF_EVEN, so 2500 gives "2km", not "3km",
            // and 999.6 gives "1000m".
            DecimalFormat decimalFormat = new DecimalFormat("#");
            // The test is strictly greater, so exactly 1000 stays "1000m"; only above it is the
            // value divided into kilometres.
            return dis > 1000 ? decimalFormat.format(dis / 1000) + "km" : decimalFormat.format(dis) + "m";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Guid);
            dest.writeString(this.EnterpriseTitle);
            dest.writeDouble(this.Distance);
        }

        /**
         * Reads the fields back in writeToParcel's order: two strings, then the double.
         */
        protected Enterprise(Parcel in) {
            this.Guid = in.readString();
            this.EnterpriseTitle = in.readString();
            this.Distance = in.readDouble();
        }

        public static final Parcelable.Creator<Enterprise> CREATOR = new Parcelable.Creator<Enterprise>() {
            @Override
            public Enterprise createFromParcel(Parcel source) {
                return new Enterprise(source);
            }

            @Override
            public Enterprise[] newArray(int size) {
                return new Enterprise[size];
            }
        };
    }
}
