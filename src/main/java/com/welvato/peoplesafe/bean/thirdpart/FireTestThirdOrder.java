/*
 * Holds a response with a success flag, code, message and a list of fire-test orders with a total
 * count. Each order formats its own fields for display: the quotation status code as a label and a
 * color, the date string with a space in place of "T", and the distance in meters or kilometers.
 * Orders implement Parcelable so Android can pass them between components. The writeToParcel
 * method and the Parcel constructor must handle the fields in the same order.
 */
package com.welvato.peoplesafe.bean.thirdpart;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FireTestThirdOrder {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ReturnObjectBean ReturnObject;

    public static class ReturnObjectBean {

        public int Total;
        public ArrayList<FireTestOrder> List;

        public static class FireTestOrder implements Parcelable {

            public int Status;
            public String FireTestName;
            public String FireTestGuid;
            public String FireTestNo;
            public double Distance;
            public String FireTestDate;
            public String PublishEnterpriseName;
            public String FireTestQuotationStatus;


            /**
             * Switches on a String, so a null FireTestQuotationStatus throws NullPointerException;
             * codes "0" to "5" have labels and any other string gets the default label.
             */
            public String Type() {
                switch (FireTestQuotationStatus) {
                    case "0":
                        return "改价";
                    case "1":
                        return "已报价";
                    case "2":
                        return "检测中";
                    case "3":
                        return "未采用";
                    case "4":
                        return "第三方完成待确认";
                    case "5":
                        return "企业方确认完成";
                    default:
                        return "未报价";
                }
            }

            /**
             * Code "2" gets yellow, the other known codes green, and any other non-null string
             * red; a null status throws, as in Type().
             */
            public int Color() {
                switch (FireTestQuotationStatus) {
                    case "0":
                    case "1":
                    case "3":
                    case "4":
                    case "5":
                        return 0xFF5FD496;//绿色
                    case "2":
                        return 0xFFFEC68B;//黄色
                    default:
                        return 0xFFD55F5F;
                }
            }


            /**
             * FireTestDate must be non-null; "aaTbb" becomes "aa bb", and text after a second "T"
             * is dropped because only the first two pieces are joined.
             */
            public String createTime() {
                String time;
                if (FireTestDate.contains("T")) {
                    String[] timeStrings = FireTestDate.split("T");
                    time = timeStrings[0] + " " + timeStrings[1];
                } else {
                    time = FireTestDate;
                }

                return time;
            }

            /**
             * Half-even rounding to a whole number: 1500 gives "2km", 999.4 gives "999m".
             */
            public String distance() {
                DecimalFormat df = new DecimalFormat("#");
                if (Distance > 1000) {
                    return df.format(Distance / 1000) + "km";
                }
                return df.format(Distance) + "m";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all eight fields in a fixed sequence, and the Parcel constructor reads them
             * back in that same sequence. A new field must go at the same position in both, or
             * every later read gets the wrong value.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.FireTestGuid);
                dest.writeString(this.FireTestNo);
                dest.writeString(this.FireTestName);
                dest.writeString(this.FireTestDate);
                dest.writeInt(this.Status);
                dest.writeString(this.PublishEnterpriseName);
                dest.writeDouble(this.Distance);
                dest.writeString(this.FireTestQuotationStatus);
            }

            /**
             * The no-argument constructor leaves every field at its default: null, 0 or 0.0.
             */
            public FireTestOrder() {
            }

            protected FireTestOrder(Parcel in) {
                this.FireTestGuid = in.readString();
                this.FireTestNo = in.readString();
                this.FireTestName = in.readString();
                this.FireTestDate = in.readString();
                this.Status = in.readInt();
                this.PublishEnterpriseName = in.readString();
                this.Distance = in.readDouble();
                this.FireTestQuotationStatus = in.readString();
            }

            /**
             * Android uses this to rebuild an order from a Parcel through the protected
             * constructor, or to allocate an array of orders.
             */
            public static final Parcelable.Creator<FireTestOrder> CREATOR = new Parcelable.Creator<FireTestOrder>() {
                @Override
                public FireTestOrder createFromParcel(Parcel source) {
                    return new FireTestOrder(source);
                }

                @Override
                public FireTestOrder[] newArray(int size) {
                    return new FireTestOrder[size];
                }
            };
        }
    }
}
