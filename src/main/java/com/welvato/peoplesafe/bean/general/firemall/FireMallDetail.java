/*
 * Holds a server response envelope (success flag, code, message) around one shop's details, which
 * include a list of products and a list of service names. TabDetail and Product can both be
 * written to an Android Parcel and rebuilt from one, and TabDetail nests its Products through
 * Product.CREATOR, so a whole detail object can be handed between components. Product also adds a
 * currency sign to each end of a ranged display price.
 */
package com.welvato.peoplesafe.bean.general.firemall;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FireMallDetail {
    public boolean IsSuccess;//	True
    public String Code;//	200
    public String Message;
    public TabDetail ReturnObject;
    public static class TabDetail implements Parcelable {
        public String Guid;//	String	主键ID
        public String Title;//	String	店铺名称
        public String Address;//	String	地址
        public String Telephone;//	String	联系电话
        public String CoverUrl;//	String	封面Url
        public String WebUrl;//	String	官网网址
        public String ContactMan;//	String	联系人
        public String Description;//	String	商家描述
        public double Longitude;//	Double	经度
        public double Latitude;//	Double	纬度
        /**
         * Distance is a BigDecimal, so it is parceled as a Serializable rather than as a double
         * like the coordinates.
         */
        public BigDecimal Distance;//	范围距离
        public ArrayList<FireMallDetail.Product> ProductionList;
        public ArrayList<String> ThirdPartyServiceList;


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in a fixed order that the Parcel constructor must read back in
         * exactly the same way. A new field has to go at the same position in both places, or
         * every later value lands in the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Guid);
            dest.writeString(this.Title);
            dest.writeString(this.Address);
            dest.writeString(this.Telephone);
            dest.writeString(this.CoverUrl);
            dest.writeString(this.WebUrl);
            dest.writeString(this.ContactMan);
            dest.writeString(this.Description);
            dest.writeDouble(this.Longitude);
            dest.writeDouble(this.Latitude);
            // BigDecimal goes through Java serialization here; the constructor casts the result
            // back.
            dest.writeSerializable(this.Distance);
            // Each Product is flattened by its own writeToParcel, so Product's field order is also
            // part of this parcel's layout.
            dest.writeTypedList(this.ProductionList);
            dest.writeStringList(this.ThirdPartyServiceList);
        }

        public TabDetail() {
        }

        protected TabDetail(Parcel in) {
            this.Guid = in.readString();
            this.Title = in.readString();
            this.Address = in.readString();
            this.Telephone = in.readString();
            this.CoverUrl = in.readString();
            this.WebUrl = in.readString();
            this.ContactMan = in.readString();
            this.Description = in.readString();
            this.Longitude = in.readDouble();
            this.Latitude = in.readDouble();
            // The cast matches the BigDecimal written by writeSerializable in writeToParcel.
            this.Distance = (BigDecimal) in.readSerializable();
            // Product.CREATOR rebuilds each element and is the counterpart of writeTypedList in
            // writeToParcel.
            this.ProductionList = in.createTypedArrayList(Product.CREATOR);
            this.ThirdPartyServiceList = in.createStringArrayList();
        }

        /**
         * Android uses this creator to rebuild TabDetail from a Parcel and to allocate arrays of
         * it.
         */
        public static final Parcelable.Creator<TabDetail> CREATOR = new Parcelable.Creator<TabDetail>() {
            @Override
            public TabDetail createFromParcel(Parcel source) {
                return new TabDetail(source);
            }

            @Override
            public TabDetail[] newArray(int size) {
                return new TabDetail[size];
            }
        };
    }

    public static class Product implements Parcelable {
        public String ProductionGuid;//	String	主键ID
        public String Name;//	String	商品名称
        public String BrandName;//	String	品牌名称
        public String ModelName;//	String	型号名称
        public String Description;//	String	商品描述
        public double Price;//	Decimal	商品价格
        public String DisplayPrice;//	String	展示价格
        public String CreateTime;//	DateTime	创建时间
        public String CoverUrl;//	String	封面Url

        public String formatDisplayPrice(String priceStr) {
            if (priceStr.contains("-")) {
                String[] prices = priceStr.split("-");
                priceStr = "\u00a5" + prices[0] + "-\u00a5" + prices[1];
            }
            return priceStr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order is mirrored by the Product(Parcel) constructor and is also embedded in every
         * TabDetail parcel that carries products.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ProductionGuid);
            dest.writeString(this.Name);
            dest.writeString(this.BrandName);
            dest.writeString(this.ModelName);
            dest.writeString(this.Description);
            dest.writeDouble(this.Price);
            dest.writeString(this.DisplayPrice);
            dest.writeString(this.CreateTime);
            dest.writeString(this.CoverUrl);
        }

        public Product() {
        }

        /**
         * Reads fields in exactly the order that writeToParcel writes them.
         */
        protected Product(Parcel in) {
            this.ProductionGuid = in.readString();
            this.Name = in.readString();
            this.BrandName = in.readString();
            this.ModelName = in.readString();
            this.Description = in.readString();
            this.Price = in.readDouble();
            this.DisplayPrice = in.readString();
            this.CreateTime = in.readString();
            this.CoverUrl = in.readString();
        }

        public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
            @Override
            public Product createFromParcel(Parcel source) {
                return new Product(source);
            }

            @Override
            public Product[] newArray(int size) {
                return new Product[size];
            }
        };
    }
}
