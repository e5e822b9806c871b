/*
 * Models a response with a code, success flag, message and a page of fire test items. Each
 * FireTestItem turns its raw date and numeric Status into display text and an ARGB colour. It also
 * implements Parcelable so items can pass between Android components. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.welvato.peoplesafe.bean.firetest;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FireTest
{
    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ReturnObjectBean ReturnObject;

    /**
     * One page of items; Total is a separate field, not computed from List.
     */
    public static class ReturnObjectBean
    {
        public ArrayList<FireTestItem> List;
        public int Total;

        public static class FireTestItem implements Parcelable
        {
            public String FireTestGuid;
            public String FireTestNo;
            public String FireTestName;
            public String FireTestDate;
            public int Status;

            public boolean HaveQuotation;

            /**
             * Replaces the first 'T' with a space, e.g. '<day>T<time>' becomes '<day> <time>';
             * text without 'T' comes back unchanged, and a null FireTestDate throws.
             */
            public String fireTestDate()
            {
                String date;
                if (FireTestDate.contains("T"))
                {
                    String[] dates = FireTestDate.split("T");
                    date = dates[0] + " " + dates[1];
                } else
                {
                    date = FireTestDate;
                }
                return date;
            }

            /**
             * Maps Status 0 to 5 to their labels; any other value, including negatives, gets the
             * fallback label.
             */
            public String Type()
            {
                String Type;
                switch (Status)
                {
                    case 0:
                        Type = "等待报价";
                        break;
                    case 1:
                        Type = "已报价";
                        break;
                    case 2:
                        Type = "检测中";
                        break;
                    case 3:
                        Type = "待企业确认完成";
                        break;
                    case 4:
                        Type = "待评价";
                        break;
                    case 5:
                        Type = "已完成";
                        break;
                    default:
                        Type = "待定";
                        break;
                }
                return Type;
            }

            /**
             * Returns an ARGB colour per Status: 1, 3 and 5 share one value, 0, 2 and 4 each have
             * their own, and the default 0xffffff has a zero alpha byte.
             */
            public int Color()
            {
                int textColors;
                switch (Status)
                {
                    case 0:
                        textColors = 0xffd55f5f;
                        break;
                    case 1:
                        textColors = 0xff5facd4;
                        break;
                    case 2:
                        textColors = 0xfffec68b;
                        break;
                    case 3:
                        textColors = 0xff5facd4;
                        break;
                    case 4:
                        textColors = 0xffffbc75;
                        break;
                    case 5:
                        textColors = 0xff5facd4;
                        break;
                    default:
                        textColors = 0xffffff;
                        break;
                }
                return textColors;
            }

            /**
             * No file descriptors are written, so the content flags are zero.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the six fields in a fixed order that the Parcel constructor reads back; the
             * boolean goes out as one byte, 1 for true and 0 for false.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.FireTestGuid);
                dest.writeString(this.FireTestNo);
                dest.writeString(this.FireTestName);
                dest.writeString(this.FireTestDate);
                dest.writeInt(this.Status);
                dest.writeByte(this.HaveQuotation ? (byte) 1 : (byte) 0);
            }

            /**
             * Leaves every field at its Java default: null strings, Status 0, HaveQuotation false.
             */
            public FireTestItem() {
            }

            /**
             * Reads in exactly the order writeToParcel writes; reordering only one side would
             * shift values into the wrong fields. Any nonzero byte reads as true.
             */
            protected FireTestItem(Parcel in) {
                this.FireTestGuid = in.readString();
                this.FireTestNo = in.readString();
                this.FireTestName = in.readString();
                this.FireTestDate = in.readString();
                this.Status = in.readInt();
                this.HaveQuotation = in.readByte() != 0;
            }

            /**
             * Android uses this static CREATOR to rebuild single items and item arrays from a
             * Parcel.
             */
            public static final Creator<FireTestItem> CREATOR = new Creator<FireTestItem>() {
                @Override
                public FireTestItem createFromParcel(Parcel source) {
                    return new FireTestItem(source);
                }

                @Override
                public FireTestItem[] newArray(int size) {
                    return new FireTestItem[size];
                }
            };
        }
    }
}
