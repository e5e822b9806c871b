package com.welvato.peoplesafe.model.bean.device

import android.graphics.Color
import com.welvato.peoplesafe.R

data class WisdomWater(
    var ChanageTime: String,
    var DeviceList: List<Device>,
    var Guid: String,
    var HostModelName: String,
    var HostName: String,
    var HostNum: Int,
    var HostPosition: String,
    var HostStatusName: String,
    var MalfunctionCount: Int,
    var MonitorCount: Int,
    var SourceCode: Int
) {
    data class Device(
        var ChanageTime: String?,
        var CurrentA: Double,
        var CurrentB: Double,
        var CurrentC: Double,
        var CurrentValue: Double,
        var DeviceLoopNum: Int,
        var DeviceName: String,
        var DevicePosition: String,
        var DeviceStatusName: String,
        var EventLevel: Int,
        var Guid: String,
        var Unit: String?,
        var UpdateTimeA: String,
        var UpdateTimeB: String,
        var UpdateTimeC: String
    ) {
        /**
         * Levels 2, 3 and 4 share one color, and any other level, negative included, falls to the
         * last branch. Keep these branches matched with getLevelBackground.
         */
        fun getLevelColor() = when (EventLevel) {
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            2, 3, 4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }

        /**
         * Uses the same level grouping as getLevelColor, so text color and background always
         * agree.
         */
        fun getLevelBackground() = when (EventLevel) {
            0 -> R.drawable.bg_event_level_green
            1 -> R.drawable.bg_event_level_red
            2, 3, 4 -> R.drawable.bg_event_level_yellow
            else -> R.drawable.bg_event_level_gray
        }
    }
}
