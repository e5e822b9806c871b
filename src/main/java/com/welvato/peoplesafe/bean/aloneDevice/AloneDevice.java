/*
 * Holds a total and a list of Serializable device records, each with identity, placement, type and
 * an integer status, and turns that status and the device type into display values: a label, a
 * text color, a background drawable, a status icon and a type icon. Color, background and status
 * icon all split Status the same three ways (2 or 7, then 3, then everything else), so changing
 * which codes count as normal or fire means editing all three methods together.
 */
package com.welvato.peoplesafe.bean.aloneDevice;

import android.graphics.Color;

import com.welvato.peoplesafe.R;

import java.io.Serializable;
import java.util.List;

public class AloneDevice {

    private int Total;
    private List<ListBean> List;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean implements Serializable {

        private String Guid;
        private String DeviceID;
        private String DeviceName;
        private String Location;
        private String ManufactureName;
        private String DeviceModel;
        private String DeviceType;
        private String StartDate;
        private int Status;
        private String LastAlarmTime;
        private boolean Affiliation;//是否关联
        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(String DeviceID) {
            this.DeviceID = DeviceID;
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String DeviceName) {
            this.DeviceName = DeviceName;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        public String getManufactureName() {
            return ManufactureName;
        }

        public void setManufactureName(String ManufactureName) {
            this.ManufactureName = ManufactureName;
        }

        public String getDeviceModel() {
            return DeviceModel;
        }

        public void setDeviceModel(String DeviceModel) {
            this.DeviceModel = DeviceModel;
        }

        public String getDeviceType() {
            return DeviceType;
        }

        public void setDeviceType(String DeviceType) {
            this.DeviceType = DeviceType;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getLastAlarmTime() {
            return LastAlarmTime;
        }

        public void setLastAlarmTime(String LastAlarmTime) {
            this.LastAlarmTime = LastAlarmTime;
        }
        //获取状态文字
        public String getStatusString(){
            // Codes 1 to 8 map to their own labels; 0, negatives and anything above 8 fall through
            // to 全部.
            String statusStr = "";
            if(Status == 1){
                statusStr = "待启用";
            }else if(Status == 2){
                statusStr = "正常";
            }else if(Status == 3){
                statusStr = "火警";
            }else if(Status == 4){
                statusStr = "故障";
            }else if(Status == 5){
                statusStr = "欠压";
            }else if(Status == 6){
                statusStr = "防拆处理";
            }else if(Status == 7){
                statusStr = "火警解除";
            }else if(Status == 8){
                statusStr = "离线";
            }else{
                statusStr = "全部";
            }

            return statusStr;
        }

        /**
         * Status 2 and 7 share a color, 3 has its own, and every other code, including 1 and 8,
         * gets the third color; parseColor runs again on each call.
         */
        public int getStatusColor(){
            int color;
            if(Status == 2 || Status == 7){
                color = Color.parseColor("#5FD496");
            }else if(Status == 3){
                color = Color.parseColor("#FF7A80");
            }else{
                color = Color.parseColor("#FFBE00");
            }

            return color;
        }

        /**
         * Returns a drawable resource id, not a color, chosen by the same three groups as
         * getStatusColor.
         */
        public int getStatusBackground(){
            int drawable;

            if(Status == 2 || Status == 7){
                drawable = R.drawable.background_normal;
            }else if(Status == 3){
                drawable = R.drawable.background_fire;
            }else{
                drawable = R.drawable.background_abnormal;
            }

            return drawable;
        }

        //获取类型图片
        public int getTypeImg(){
            // Starts from the smoke icon so an unmatched type keeps it; the first branch only
            // repeats that default. DeviceType must be non-null because equals is called on it,
            // and matching is exact, so a type string with extra spaces falls to the default.
            int drawable = R.drawable.icon_smoke_green;
            if (DeviceType.equals("独立烟感")){
                drawable = R.drawable.icon_smoke_green;
            }else if (DeviceType.equals("独立可燃气体")){
                drawable = R.drawable.icon_gas_purple;
            }else if (DeviceType.equals("独立声光")){
                drawable = R.drawable.icon_voice_light_yellow;
            }else if (DeviceType.equals("独立手报")){
                drawable = R.drawable.icon_manual_alarm_red;
            }

            return drawable;
        }

        //获取状态图片
        public int getStatusImg(){
            // Same groups as getStatusColor and getStatusBackground: 2 or 7 gives the normal tip,
            // 3 the fire tip, anything else the breakdown tip.
            int drawable;

            if(Status == 2 || Status == 7){
                drawable = R.drawable.tip_normal;
            }else if(Status == 3){
                drawable = R.drawable.tip_line_fire_alarm;
            }else{
                drawable = R.drawable.tip_breakdown;
            }

            return drawable;
        }

        /**
         * Affiliation is a plain flag and plays no part in the status or image methods.
         */
        public boolean isAffiliation() {
            return Affiliation;
        }

        public void setAffiliation(boolean affiliation) {
            Affiliation = affiliation;
        }
    }
}
