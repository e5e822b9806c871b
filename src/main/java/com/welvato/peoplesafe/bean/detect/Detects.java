/*
 * Models a detection-list response: a success flag, code, message and a list of DetectBean groups,
 * each with a name, points and child DetectItem entries. Both nested classes are Parcelable so
 * groups can be passed between Android components. A group writes its child list with
 * writeTypedList and rebuilds it through DetectItem.CREATOR, so the item parcel format sits inside
 * the group's format.
 */
package com.welvato.peoplesafe.bean.detect;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Detects {

    public static class DetectBean implements Parcelable {

        public int Point;
        public int TotalPoint;  // 标准分
        public String DetectionName;
        public ArrayList<DetectItem> DetectionChildItemList;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must mirror the Parcel constructor: two ints, a string, then the typed list.
            dest.writeInt(this.Point);
            dest.writeInt(this.TotalPoint);
            dest.writeString(this.DetectionName);
            // A null list is written as a null marker and comes back as null from
            // createTypedArrayList, while an empty list comes back empty.
            dest.writeTypedList(this.DetectionChildItemList);
        }

        public DetectBean() {
        }

        protected DetectBean(Parcel in) {
            this.Point = in.readInt();
            this.TotalPoint = in.readInt();
            this.DetectionName = in.readString();
            this.DetectionChildItemList = in.createTypedArrayList(DetectItem.CREATOR);
        }

        public static final Parcelable.Creator<DetectBean> CREATOR = new Parcelable.Creator<DetectBean>() {
            @Override
            public DetectBean createFromParcel(Parcel source) {
                return new DetectBean(source);
            }

            @Override
            public DetectBean[] newArray(int size) {
                return new DetectBean[size];
            }
        };

        public static class DetectItem implements Parcelable {
            public int Point;
            public int TotalPoint;
            public String DetectionName;
            public String DetectionGuid;
            /**
             * Typed as Object and left out of writeToParcel, so an item rebuilt from a parcel
             * always has this field null.
             */
            public Object DetectionChildItemList;

            @Override
            public String toString() {
                return "{" +
                        "DetectionName='" + DetectionName + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Point);
                dest.writeInt(this.TotalPoint);
                dest.writeString(this.DetectionName);
                dest.writeString(this.DetectionGuid);
            }

            public DetectItem() {
            }

            protected DetectItem(Parcel in) {
                this.Point = in.readInt();
                this.TotalPoint = in.readInt();
                this.DetectionName = in.readString();
                this.DetectionGuid = in.readString();
            }

            public static final Parcelable.Creator<DetectItem> CREATOR = new Parcelable.Creator<DetectItem>() {
                @Override
                public DetectItem createFromParcel(Parcel source) {
                    return new DetectItem(source);
                }

                @Override
                public DetectItem[] newArray(int size) {
                    return new DetectItem[size];
                }
            };
        }
    }

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<DetectBean> ReturnObject;
}
