package com.welvato.peoplesafe.model.bean.device

import android.graphics.Color
import com.welvato.peoplesafe.R

data class FireAlarmDeviceModel(

        /**
         * 时间
         */
        var ChanageTime: String,
        /**
         * 名称
         */
        var DeviceName: String,
        /**
         * 设备位置
         */
        var DevicePosition: String,
        /**
         * 设备状态名称
         */
        var DeviceStatusName: String,
        /**
         * 设备类型
         */
        var DeviceTypeName: String,
        /**
         * 告警级别
         */
        var EventLevel: Int,
        /**
         * 查询参数id
         */
        var Guid: String,
        /**
         * MAC地址
         */
        var MACAddress: String
        ) {

    /**
     * 告警级别对应的颜色
     */
    fun getLevelColor() : Int {
        // Level 1 maps to red and levels 2 to 4 share yellow; any other value, negative included,
        // falls to gray rather than failing.
        return when(EventLevel){
            0 -> Color.parseColor("#06CD22")
            1 -> Color.parseColor("#FF587D")
            2->Color.parseColor("#FFB431")
            3->Color.parseColor("#FFB431")
            4->Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }
    }

    fun getLevelBackGround() : Int {
        // Keep this mapping in step with getLevelColor so a level's background always matches its
        // colour.
        return when(EventLevel){
            0 -> R.drawable.bg_event_level_green
            1 -> R.drawable.bg_event_level_red
            2->R.drawable.bg_event_level_yellow
            3->R.drawable.bg_event_level_yellow
            4->R.drawable.bg_event_level_yellow
            else -> R.drawable.bg_event_level_gray
        }
    }

}
