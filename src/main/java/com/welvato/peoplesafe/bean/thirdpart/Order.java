/*
 * Holds a response with a success flag, code, message and a list of orders with a total count.
 * Each order turns its quotation status into a label and a color, its creation time into a spaced
 * string and its distance into meters or kilometers. Orders implement Parcelable. Their ten fields
 * must be written and read back in the same order.
 */
package com.welvato.peoplesafe.bean.thirdpart;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Order {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ReturnObjectBean ReturnObject;

    public static class ReturnObjectBean {

        public int Total;
        public ArrayList<OrderBean> List;

        public static class OrderBean implements Parcelable {

            public String CreateTime;
            public int Status;
            public String DeviceName;
            public String OrderGuid;
            public String OrderNo;
            public double Distance;
            public String PublishEnterpriseName;
            public int OrderType;
            public boolean HaveQuotation;
            public String QuotationStatus;

            /**
             * The fallback also depends on HaveQuotation: an unknown status gives one label when a
             * quotation exists and another when none does. A null QuotationStatus throws
             * NullPointerException from the String switch.
             */
            public String Type() {
                switch (QuotationStatus) {
                    case "0":
                        return "改价";
                    case "1":
                        return "已报价";
                    case "2":
                        return "维修中";
                    case "3":
                        return "未采用";
                    case "4":
                        return "第三方完成待确认";
                    case "5":
                        return "企业方确认完成";
                    default:
                        return HaveQuotation ? "重新报价" : "未报价";
                }
            }

            /**
             * The argument shadows the QuotationStatus field, so callers must pass the status. "2"
             * maps to yellow, the other codes "0" to "5" to green, and any other string to red.
             */
            public int Color(String QuotationStatus) {
                switch (QuotationStatus) {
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
             * CreateTime must be non-null; "xxTyy" becomes "xx yy", and text after a second "T" is
             * dropped.
             */
            public String createTime() {
                String time;
                if (CreateTime.contains("T")) {
                    String[] timeStrings = CreateTime.split("T");
                    time = timeStrings[0] + " " + timeStrings[1];
                } else {
                    time = CreateTime;
                }

                return time;
            }

            /**
             * Half-even rounding: 1200 gives "1km", 3500 gives "4km", and 1000 stays "1000m"
             * because the test is strictly greater.
             */
            public String distance() {
                DecimalFormat df = new DecimalFormat("#");
                if (Distance > 1000) {
                    return df.format(Distance / 1000) + "km";
                }
                return df.format(Distance) + "m";
            }

            public OrderBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes ten fields in a fixed sequence that the Parcel constructor mirrors. The
             * boolean goes out as a byte, 1 for true and 0 for false.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.PublishEnterpriseName);
                dest.writeDouble(this.Distance);
                dest.writeString(this.QuotationStatus);
                dest.writeString(this.OrderGuid);
                dest.writeString(this.OrderNo);
                dest.writeString(this.DeviceName);
                dest.writeString(this.CreateTime);
                dest.writeInt(this.Status);
                dest.writeByte(this.HaveQuotation ? (byte) 1 : (byte) 0);
                dest.writeInt(this.OrderType);
            }

            protected OrderBean(Parcel in) {
                this.PublishEnterpriseName = in.readString();
                this.Distance = in.readDouble();
                this.QuotationStatus = in.readString();
                this.OrderGuid = in.readString();
                this.OrderNo = in.readString();
                this.DeviceName = in.readString();
                this.CreateTime = in.readString();
                this.Status = in.readInt();
                // Any nonzero byte reads back as true.
                this.HaveQuotation = in.readByte() != 0;
                this.OrderType = in.readInt();
            }

            /**
             * Android uses this to rebuild an OrderBean from a Parcel, or to allocate an array of
             * them.
             */
            public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
                @Override
                public OrderBean createFromParcel(Parcel source) {
                    return new OrderBean(source);
                }

                @Override
                public OrderBean[] newArray(int size) {
                    return new OrderBean[size];
                }
            };
        }
    }
}
