package com.welvato.peoplesafe.model.bean.device

import android.graphics.Color

data class NetworkDevice(
    var CommModeTypeName: String,
    var DeviceModelName: String,
    var DeviceStatusName: String,
    var EventLevel: Int,
    var FireAlarmHostCount: Int,
    var FireControlName: String,
    var Guid: String,
    var LastUpdatedTime: String,
    var SourceCode: Int,
    var WGMonitorHostCount: Int,
    var WWMonitorHostCount: Int
) {
    // Level 0 is green, 1 is red, 2 to 4 are yellow, anything else is gray
    fun getLevelColor(): Int {
        // Returns a packed ARGB color int, not a resource id. Negative or unexpected levels fall
        // into the gray branch instead of throwing.
        return when (EventLevel) {
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            2, 3, 4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }
    }
}
