/*
 * Holds one scored detection entry with its state, text, points, item number and first total
 * score, and passes it between Android components as a Parcelable. Entries sort by State, and the
 * parcel round trip depends on the write and read orders matching.
 */
package com.welvato.peoplesafe.bean.detect;

import android.os.Parcel;
import android.os.Parcelable;

public class Detect implements Comparable<Detect>, Parcelable {

    public int State;
    public String DetectText;
    public int Point;
    public int DetectItemNo;
    public int FirstTotalPoint;     // 第一次评分的总分数

    // 处理异常得分的
    public int AdjustPoint(int point) {
        // Ignores the object's fields and looks only at the sign of the argument: 5 gives 2, while
        // 0 or -3 gives 1.
        return point > 0 ? 2 : 1;
    }

    @Override
    public String toString() {
        return "Detect{" +
                "State=" + State +
                ", DetectText='" + DetectText + '\'' +
                ", Point=" + Point +
                '}';
    }

    @Override
    public int compareTo(Detect o) {
        // Ascending by State, so sorting a list puts lower State values first.
        return Integer.compare(this.State, o.State);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, because Parcel values are
        // read back by position, not by name.
        dest.writeInt(this.State);
        dest.writeString(this.DetectText);
        dest.writeInt(this.Point);
        dest.writeInt(this.DetectItemNo);
        dest.writeInt(this.FirstTotalPoint);
    }

    public Detect() {
    }

    protected Detect(Parcel in) {
        this.State = in.readInt();
        this.DetectText = in.readString();
        this.Point = in.readInt();
        this.DetectItemNo = in.readInt();
        this.FirstTotalPoint = in.readInt();
    }

    public static final Parcelable.Creator<Detect> CREATOR = new Parcelable.Creator<Detect>() {
        @Override
        public Detect createFromParcel(Parcel source) {
            return new Detect(source);
        }

        @Override
        public Detect[] newArray(int size) {
            return new Detect[size];
        }
    };
}
