/*
 * Models a paged fire-device response: a total count and a list of FireDeviceBean entries with
 * device identity, location, check and handle status codes, plan-graph coordinates and a leakage
 * rate. Each bean turns its integer codes into display labels: HandleStatus through the
 * HandleStatusEnum constants and FireDeviceCheckStatus through a direct switch. Beans also format
 * rates and timestamps for display. They are Parcelable so they can be passed between Android
 * components, and their selection flag travels with them.
 */
package com.welvato.peoplesafe.bean.equipment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FireDevice {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    /**
     * A single object holding the count and the device list, not a list as in the other responses
     * here.
     */
    public ReturnObjectBean ReturnObject;

    /**
     * Display labels for handle states. GetHandleStatus maps codes 0 through 5 onto these
     * constants in their declaration order.
     */
    enum HandleStatusEnum{

        Normal("正常"), WaitHandle("待处理"), WaitRepair("发布维修"),
        Handled("已核销"), InMaintenance("维修中"), Repair("已维修");

        private String status;

        HandleStatusEnum(String status){
            this.status = status;
        }

        public String getHandleStatus(){
            return status;
        }
    }

    public static class ReturnObjectBean {

        public int Total;
        public ArrayList<FireDeviceBean> List;

        public static class FireDeviceBean implements Parcelable {

            public String FireDeviceGuid;
            public String Code;
            public String DeviceName;
            public String LocationDescription;
            public String FireDeviceStatusName;
            public int FireDeviceCheckStatus;
            public String CheckStatusUpdateDateTime;
            public int CheckStatusCount;
            /**
             * Handle state code; GetHandleStatus gives the 0 to 5 mapping.
             */
            public int HandleStatus;
            public String StoreyGuid;
            public int PlaneGraphX;
            public int PlaneGraphY;
            public int OverCount;
            public double LeakageRate;
            public int TaskCoverCount;
            /**
             * Selection flag stored with the bean and carried across the parcel as a byte.
             */
            public boolean IsSelected;

            public String transferPercent(double data){
                // Multiplies by 100 and appends a percent sign using the default double-to-string
                // conversion, so 0.25 gives 25.0%.
                return data*100+"%";
            }

            public String getTime(String dateTime){
                // Placeholder returned when the input is null or has no T separator.
                String str = "空";
                if (dateTime != null && dateTime.contains("T")){
                    // Joins the date and time parts with a space; any text after a second T is
                    // dropped.
                    String[] s = dateTime.split("T");
                    str =  s[0] +" "+ s[1];
                }
                return str;
            }

            @Override
            public String toString() {
                return "{" +
                        "FireDeviceGuid='" + FireDeviceGuid + '\'' +
                        ", IsSelected=" + IsSelected +
                        '}';
            }

            public String getFireDeviceStatusStatus(){
                String status;
                // Code 0 maps to the normal label and 1 to the abnormal label. Every other value,
                // such as 2 or -1, maps to the pending label.
                switch (FireDeviceCheckStatus){
                    case 0:
                        status = "正常";
                        break;
                    case 1:
                        status = "异常";
                        break;
                    default:
                        status = "待定";
                        break;
                }
                return status;
            }

            public String GetHandleStatus(){
                String status;

                // Codes 0 to 5 select Normal, WaitHandle, WaitRepair, Handled, InMaintenance and
                // Repair in that order, so 3 yields the Handled label. Anything else falls back to
                // the same pending label used for check status.
                switch ((HandleStatus)){
                    case 0:
                        status = HandleStatusEnum.Normal.getHandleStatus();
                        break;
                    case 1:
                        status = HandleStatusEnum.WaitHandle.getHandleStatus();
                        break;
                    case 2:
                        status = HandleStatusEnum.WaitRepair.getHandleStatus();
                        break;
                    case 3:
                        status = HandleStatusEnum.Handled.getHandleStatus();
                        break;
                    case 4:
                        status = HandleStatusEnum.InMaintenance.getHandleStatus();
                        break;
                    case 5:
                        status = HandleStatusEnum.Repair.getHandleStatus();
                        break;
                    default:
                        status = "待定";
                        break;
                }
                return status;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order must match the Parcel constructor field for field, because values
                // are read back by position.
                dest.writeString(this.FireDeviceGuid);
                dest.writeString(this.Code);
                dest.writeString(this.DeviceName);
                dest.writeString(this.LocationDescription);
                dest.writeString(this.FireDeviceStatusName);
                dest.writeInt(this.FireDeviceCheckStatus);
                dest.writeString(this.CheckStatusUpdateDateTime);
                dest.writeInt(this.CheckStatusCount);
                dest.writeInt(this.HandleStatus);
                dest.writeString(this.StoreyGuid);
                dest.writeInt(this.PlaneGraphX);
                dest.writeInt(this.PlaneGraphY);
                dest.writeInt(this.OverCount);
                dest.writeDouble(this.LeakageRate);
                dest.writeInt(this.TaskCoverCount);
                // Stored as byte 1 or 0; the constructor treats any nonzero byte as true.
                dest.writeByte(this.IsSelected ? (byte) 1 : (byte) 0);
            }

            public FireDeviceBean() {
            }

            protected FireDeviceBean(Parcel in) {
                this.FireDeviceGuid = in.readString();
                this.Code = in.readString();
                this.DeviceName = in.readString();
                this.LocationDescription = in.readString();
                this.FireDeviceStatusName = in.readString();
                this.FireDeviceCheckStatus = in.readInt();
                this.CheckStatusUpdateDateTime = in.readString();
                this.CheckStatusCount = in.readInt();
                this.HandleStatus = in.readInt();
                this.StoreyGuid = in.readString();
                this.PlaneGraphX = in.readInt();
                this.PlaneGraphY = in.readInt();
                this.OverCount = in.readInt();
                this.LeakageRate = in.readDouble();
                this.TaskCoverCount = in.readInt();
                this.IsSelected = in.readByte() != 0;
            }

            public static final Parcelable.Creator<FireDeviceBean> CREATOR = new Parcelable.Creator<FireDeviceBean>() {
                @Override
                public FireDeviceBean createFromParcel(Parcel source) {
                    return new FireDeviceBean(source);
                }

                @Override
                public FireDeviceBean[] newArray(int size) {
                    return new FireDeviceBean[size];
                }
            };
        }

        public ReturnObjectBean() {
        }
    }
}
