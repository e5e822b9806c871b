package com.welvato.peoplesafe.model.bean.device

import android.graphics.Color
import com.welvato.peoplesafe.R

data class SmartElectricityAll(
    var ChanageTime: String,
    var DeviceName: String,
    var DevicePosition: String,
    var DeviceStatusName: String,
    var DeviceTypeName: String,
    var EventLevel: Int, //1红色 2橙色
    var Guid: String,
    var MACAddress: String
) {
    /**
     * Levels 0, 1 and 2 to 4 each get a colour; anything else, negative included, is gray.
     */
    val levelColor: Int
        get() = when (EventLevel) {
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            2, 3, 4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }
    /**
     * Keep these buckets matching levelColor so text and background agree.
     */
    val levelBackGround: Int
        get() = when (EventLevel) {
            0 -> R.drawable.bg_event_level_green
            1 -> R.drawable.bg_event_level_red
            2, 3, 4 -> R.drawable.bg_event_level_yellow
            else -> R.drawable.bg_event_level_gray
        }
}
