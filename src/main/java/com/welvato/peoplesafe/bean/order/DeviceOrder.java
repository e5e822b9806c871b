/*
 * DeviceOrder wraps a paged list of device work orders. Each Order keeps raw server values and
 * derives display data from them. CreateTime() reformats the timestamp, Color() picks a color
 * value from Status, and Type(role) picks a status label from Status, HaveQuotation and whether
 * the role is 0. Order implements Parcelable, so an order can be written into an Android Parcel
 * and rebuilt through CREATOR.
 */
package com.welvato.peoplesafe.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DeviceOrder {

    /**
     * ReturnObject : {"Total":1,"List":[{"CreateTime":2017-09-06T11:49:10+08:00,"OrderNo":"工单编号",
     * "OrderGuid":"工单guid","Status":消防设施工单状态,"DeviceName":"设备名称","OrderType":巡查工单状态}]}
     * Message : string类型，失败返回的错误码
     * Code : string类型，通讯校验码
     * IsSuccess : true
     */

    public ReturnObjectBean ReturnObject;
    public String Message;
    public String Code;
    public boolean IsSuccess;

    public static class ReturnObjectBean {
        /**
         * Total : 1
         * List : [{"CreateTime":2017-09-06T11:49:10+08:00,"OrderNo":"工单编号","OrderGuid":"工单guid",
         * "Status":消防设施工单状态,"DeviceName":"设备名称","OrderType":巡查工单状态}]
         */

        public int Total;
        public ArrayList<Order> List;

        public static class Order implements Parcelable {
            /**
             * CreateTime : 2017-09-06T11:49:10+08:00
             * OrderNo : 工单编号
             * OrderGuid : 工单guid
             * Status : 消防设施工单状态
             * DeviceName : 设备名称
             * OrderType : 巡查工单状态
             */

            public String OrderGuid;
            public String OrderNo;
            public String DeviceName;
            public String CreateTime;
            public int Status;
            public boolean HaveQuotation;
            public int OrderType;

            /**
             * Splits on every "T" and joins the first two pieces with a space, so
             * "2017-09-06T11:49:10+08:00" becomes "2017-09-06 11:49:10+08:00"; the CreateTime
             * field must not be null.
             */
            public String CreateTime() {
                String createTime = CreateTime;
                if (CreateTime.contains("T")) {
                    String[] createTimes = CreateTime.split("T");
                    createTime = createTimes[0] + " " + createTimes[1];
                }
                return createTime;
            }


            /**
             * Every branch assigns color, so the initial value is only a placeholder. Statuses 1,
             * 3 and 5 share 0xFF5FACD4, and any status outside 0 to 5 returns 0xFFFFFF.
             */
            public int Color() {
                int color = 0xFFFFFF;
                switch (Status) {
                    default:
                        color = 0xFFFFFF;
                        break;
                    case 0:
                        color = 0xFFD55F5F;
                        break;
                    case 1:
                        color = 0xFF5FACD4;
                        break;
                    case 2:
                        color = 0xFFFEC68B;
                        break;
                    case 3:
                        color = 0xFF5FACD4;
                        break;
                    case 4:
                        color = 0xFFFFBC75;
                        break;
                    case 5:
                        color = 0xFF5FACD4;
                        break;
                }

                return color;

            }

            // role 为 0 时按管理方显示状态文字
            public String Type(int role) {
                // Only role 0 counts as the managing side; every other role value, negative ones
                // included, gets the second label set. Statuses 3 and 5 give the same text for
                // both sides.
                String type;
                boolean isAdmin = role == 0;
                switch (Status) {
                    default:
                        type = "待定";
                        break;
                    case 0:
                        // With HaveQuotation true, both sides see "重新报价". Only without a quotation
                        // do they differ: "等待报价" for role 0 and "暂无报价" otherwise.
                        if (isAdmin)

                            type = HaveQuotation ? "重新报价" : "等待报价";
                        else
                            type = HaveQuotation ? "重新报价" : "暂无报价";
                        break;
                    case 1:
                        if (isAdmin)
                            type = "已报价";
                        else
                            type = "待确认报价";
                        break;
                    case 2:
                        if (isAdmin)
                            type = "维修中";
                        else
                            type = "已接单";
                        break;
                    case 3:
                        type = "待企业确认完成";
                        break;
                    // For example, Status 4 with role 0 gives "待企业评价", and with role 1 gives
                    // "已完成", the same text status 5 gives to everyone.
                    case 4:
                        if (isAdmin)
                            type = "待企业评价";
                        else
                            type = "已完成";
                        break;
                    case 5:
                        type = "已完成";
                        break;
                }
                return type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Fields are written in a fixed order that the Parcel constructor reads back
                // position by position, so adding or reordering a field means changing both
                // methods together.
                dest.writeString(this.OrderGuid);
                dest.writeString(this.OrderNo);
                dest.writeString(this.DeviceName);
                dest.writeString(this.CreateTime);
                dest.writeInt(this.Status);
                // The boolean travels as a byte, 1 or 0, and is read back as true for any non-zero
                // byte.
                dest.writeByte(this.HaveQuotation ? (byte) 1 : (byte) 0);
                dest.writeInt(this.OrderType);
            }

            public Order() {
            }

            protected Order(Parcel in) {
                this.OrderGuid = in.readString();
                this.OrderNo = in.readString();
                this.DeviceName = in.readString();
                this.CreateTime = in.readString();
                this.Status = in.readInt();
                this.HaveQuotation = in.readByte() != 0;
                this.OrderType = in.readInt();
            }

            public static final Creator<Order> CREATOR = new Creator<Order>() {
                @Override
                public Order createFromParcel(Parcel source) {
                    return new Order(source);
                }

                @Override
                public Order[] newArray(int size) {
                    return new Order[size];
                }
            };
        }
    }
}
