/*
 * Holds a total and a list of alarm records, each an integer alarm status plus its time, and maps
 * that status to a label and a display color. The label and color methods each branch on the same
 * status code, so a new code needs handling in both.
 */
package com.welvato.peoplesafe.bean.aloneDevice;

import android.graphics.Color;

import java.util.List;

public class AlarmRecord {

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

    public static class ListBean {

        private int AloneDeviceAlarmStatus;
        private String AlarmTime;

        public int getAloneDeviceAlarmStatus() {
            return AloneDeviceAlarmStatus;
        }

        public void setAloneDeviceAlarmStatus(int AloneDeviceAlarmStatus) {
            this.AloneDeviceAlarmStatus = AloneDeviceAlarmStatus;
        }

        public String getAlarmTime() {
            return AlarmTime;
        }

        public void setAlarmTime(String AlarmTime) {
            this.AlarmTime = AlarmTime;
        }

        /**
         * Codes 0 through 7 each have their own label, and the label for 7 carries a leading
         * space; any other value, negative ones included, falls to 消音.
         */
        public String getStatusString(){
            String statusStr = "";

            if(AloneDeviceAlarmStatus == 0){
                statusStr = "全部";
            }else if(AloneDeviceAlarmStatus == 1){
                statusStr = "正常";
            }else if(AloneDeviceAlarmStatus == 2){
                statusStr = "火警";
            }else if(AloneDeviceAlarmStatus == 3){
                statusStr = "故障";
            }else if(AloneDeviceAlarmStatus == 4){
                statusStr = "欠压";
            }else if(AloneDeviceAlarmStatus == 5){
                statusStr = "防拆处理";
            }else if(AloneDeviceAlarmStatus == 6){
                statusStr = "火警解除";
            }else if(AloneDeviceAlarmStatus == 7){
                statusStr = " 自检";
            }else{
                statusStr = "消音";
            }

            return statusStr;
        }
        /**
         * Codes 1, 6 and 7 share one color and 2 has its own; every other code, 0 included, gets
         * the third. parseColor runs again on each call.
         */
        public int getStatusColor(){
            int color;
            if(AloneDeviceAlarmStatus == 1 || AloneDeviceAlarmStatus == 6 || AloneDeviceAlarmStatus == 7){
                color = Color.parseColor("#5FD496");
            }else if(AloneDeviceAlarmStatus == 2){
                color = Color.parseColor("#FF7A80");
            }else{
                color = Color.parseColor("#FFBE00");
            }
            return color;
        }

    }
}
