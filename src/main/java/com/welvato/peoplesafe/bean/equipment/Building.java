/*
 * Models a building-list response in which each BuildingBean holds enterprise and building guids,
 * a name, an address, a center coordinate, a distance in meters and an outline of points. Both
 * BuildingBean and its OutLine points are Parcelable. A building writes its outline with
 * writeTypedList and reads it back through OutLine.CREATOR. OutLine points compare by Sort, so
 * sorting the outline list orders the points by that field.
 */
package com.welvato.peoplesafe.bean.equipment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Building {

    public static class BuildingBean implements Parcelable {
        public String EnterpriseGuid;
        public String BuildingGuid;
        public String BuildingName;
        public String Address;
        public double BuildLongitude;
        public double BuildLatitude;
        public double DistanceMeter;
        /**
         * Outline points as received; nothing here sorts them, but they can be ordered by Sort
         * through compareTo.
         */
        public ArrayList<OutLine> BuildingOutline;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the Parcel constructor: four strings, three doubles, then the
            // outline list. A mismatch shifts every later value.
            dest.writeString(this.EnterpriseGuid);
            dest.writeString(this.BuildingGuid);
            dest.writeString(this.BuildingName);
            dest.writeString(this.Address);
            dest.writeDouble(this.BuildLongitude);
            dest.writeDouble(this.BuildLatitude);
            dest.writeDouble(this.DistanceMeter);
            // A null outline is written as a null marker and read back as null, not as an empty
            // list.
            dest.writeTypedList(this.BuildingOutline);
        }

        public BuildingBean() {
        }

        protected BuildingBean(Parcel in) {
            this.EnterpriseGuid = in.readString();
            this.BuildingGuid = in.readString();
            this.BuildingName = in.readString();
            this.Address = in.readString();
            this.BuildLongitude = in.readDouble();
            this.BuildLatitude = in.readDouble();
            this.DistanceMeter = in.readDouble();
            this.BuildingOutline = in.createTypedArrayList(OutLine.CREATOR);
        }

        public static final Creator<BuildingBean> CREATOR = new Creator<BuildingBean>() {
            @Override
            public BuildingBean createFromParcel(Parcel source) {
                return new BuildingBean(source);
            }

            @Override
            public BuildingBean[] newArray(int size) {
                return new BuildingBean[size];
            }
        };

        public static class OutLine implements Comparable<OutLine>, Parcelable {
            public double PointLongitude;
            public double PointLatitude;
            public int Sort;

            @Override
            public int compareTo(OutLine o) {
                // Ascending by Sort: Sort 3 against Sort 1 gives 2, so the point with 3 goes
                // after.
                return Sort - o.Sort;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Two doubles then an int, in the same order the Parcel constructor reads them.
                dest.writeDouble(this.PointLongitude);
                dest.writeDouble(this.PointLatitude);
                dest.writeInt(this.Sort);
            }

            public OutLine() {
            }

            protected OutLine(Parcel in) {
                this.PointLongitude = in.readDouble();
                this.PointLatitude = in.readDouble();
                this.Sort = in.readInt();
            }

            public static final Creator<OutLine> CREATOR = new Creator<OutLine>() {
                @Override
                public OutLine createFromParcel(Parcel source) {
                    return new OutLine(source);
                }

                @Override
                public OutLine[] newArray(int size) {
                    return new OutLine[size];
                }
            };
        }
    }

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ArrayList<BuildingBean> ReturnObject;
}
