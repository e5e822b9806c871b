/*
 * Holds one alarm-device record that Gson fills from the JSON keys named in each @SerializedName,
 * and maps its eventLevel to display values. levelColor and levelBackGround are worked out again
 * on every read from eventLevel, so changing eventLevel changes both. They use the same grouping
 * of levels: 0, 1, 2 to 4, and anything else.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class FireAlarmDeviceModel(

        /**
         * 时间
         */
        @SerializedName("ChanageTime") var chanageTime: String,
        /**
         * 名称
         */
        @SerializedName("DeviceName") var deviceName: String,
        /**
         * 设备位置
         */
        @SerializedName("DevicePosition") var devicePosition: String,
        /**
         * 设备状态名称
         */
        @SerializedName("DeviceStatusName") var deviceStatusName: String,
        /**
         * 设备类型
         */
        @SerializedName("DeviceTypeName") var deviceTypeName: String,
        /**
         * 告警级别
         */
        @SerializedName("EventLevel") var eventLevel: Int,
        /**
         * 查询参数id
         */
        @SerializedName("Guid") var guid: String,
        /**
         * MAC地址
         */
        @SerializedName("MACAddress") var macAddress: String
        ) {

    /**
     * 告警级别对应的颜色
     */
    val levelColor: Int get() {
        // Color.parseColor runs on every read. Levels 2, 3 and 4 give the same color, and any
        // level outside 0 to 4, negatives included, falls to the else branch.
        return when(eventLevel){
            0 -> Color.parseColor("#06CD22")
            1 -> Color.parseColor("#FF587D")
            2->Color.parseColor("#FFB431")
            3->Color.parseColor("#FFB431")
            4->Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }
    }

    /**
     * Returns a drawable resource id, not a color, using the same grouping as levelColor. A new
     * level added to one when must also be added to the other, or the text color and background
     * will no longer match.
     */
    val levelBackGround: Int get() {
        return when(eventLevel){
            0 -> R.drawable.bg_event_level_green
            1 -> R.drawable.bg_event_level_red
            2->R.drawable.bg_event_level_yellow
            3->R.drawable.bg_event_level_yellow
            4->R.drawable.bg_event_level_yellow
            else -> R.drawable.bg_event_level_gray
        }
    }

}
