/*
 * Wraps a response envelope around one page of resource entries, each with a name, contact,
 * address, coordinates, type, images, description, status, sort order and distance. FireContent
 * can be written to a Parcel and rebuilt through its CREATOR. It also offers helpers for a
 * description that is never null and for a readable distance string.
 */
package com.welvato.peoplesafe.bean.general.fireresource;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FireResource {


    public boolean IsSuccess;
    public String Code;
    public String Message;
    public FireBody ReturnObject;//	分页

    public static class FireBody {
        public int Total;//	Int	总页数
        public ArrayList<FireContent> List;

    }

    public static class FireContent implements Parcelable {
        public String Guid;//	String	主键ID
        public String FireResourceName;//	String	消防器材名称
        public String Phone;//	String	联系电话
        public String ContactMan;//	String	联系人
        public String Address;//	String	地址
        public double Longitude;//	Double	经度
        public double Latitude;//	Double	纬度
        public String FireResourceTypeGuid;//	String	消防器材类型ID
        public String FireResourceTypeName;//	String	消防器材类型名称
        public String CoverUrl;//	String	封面Url
        public String IconUrl;//	String	消防器材图标
        public String Description;//	String	描述，H5无格式代码
        public int Status;//	Int	是否有效|默认：0=无效 1=有效
        public String CreateTime;//	DateTime	创建时间
        public int Sort;//	Int	排序ID
        /**
         * The value is stored raw; DISTANCE formats whatever value it is given, not this field.
         */
        public double Distance;//	Double	范围距离

        /**
         * Returns "" in place of null, so callers can show or measure the text without a null
         * check.
         */
        public String getDescription() {
            return Description == null ? "" : Description;
        }

        //单位：m
        public String DISTANCE(double dis){
            DecimalFormat decimalFormat1=new DecimalFormat("#");
            String distance = "";
            if(dis>1000){
                distance += decimalFormat1.format( dis/1000)+"km";
            }else{
                distance += decimalFormat1.format( dis)+"m";
            }
            return  distance;
        }

        public FireContent() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Guid);
            dest.writeString(this.FireResourceName);
            dest.writeString(this.Phone);
            dest.writeString(this.ContactMan);
            dest.writeString(this.Address);
            dest.writeDouble(this.Longitude);
            dest.writeDouble(this.Latitude);
            dest.writeString(this.FireResourceTypeGuid);
            dest.writeString(this.FireResourceTypeName);
            dest.writeString(this.CoverUrl);
            dest.writeString(this.IconUrl);
            dest.writeString(this.Description);
            dest.writeInt(this.Status);
            dest.writeString(this.CreateTime);
            dest.writeInt(this.Sort);
            dest.writeDouble(this.Distance);
        }

        /**
         * Reads fields in exactly the order that writeToParcel writes them.
         */
        protected FireContent(Parcel in) {
            this.Guid = in.readString();
            this.FireResourceName = in.readString();
            this.Phone = in.readString();
            this.ContactMan = in.readString();
            this.Address = in.readString();
            this.Longitude = in.readDouble();
            this.Latitude = in.readDouble();
            this.FireResourceTypeGuid = in.readString();
            this.FireResourceTypeName = in.readString();
            this.CoverUrl = in.readString();
            this.IconUrl = in.readString();
            this.Description = in.readString();
            this.Status = in.readInt();
            this.CreateTime = in.readString();
            this.Sort = in.readInt();
            this.Distance = in.readDouble();
        }

        /**
         * Android uses this creator to rebuild FireContent from a Parcel and to allocate arrays of
         * it.
         */
        public static final Parcelable.Creator<FireContent> CREATOR = new Parcelable.Creator<FireContent>() {
            @Override
            public FireContent createFromParcel(Parcel source) {
                return new FireContent(source);
            }

            @Override
            public FireContent[] newArray(int size) {
                return new FireContent[size];
            }
        };
    }
}
