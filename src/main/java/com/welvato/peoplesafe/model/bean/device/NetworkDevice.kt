/*
 * Holds one network device record that Gson fills from the JSON keys named in the annotations, and
 * turns its event level into a display colour.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color

data class NetworkDevice(
    @SerializedName("CommModeTypeName") var commModeTypeName: String,
    @SerializedName("DeviceModelName") var deviceModelName: String,
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    @SerializedName("EventLevel") var eventLevel: Int,
    @SerializedName("FireAlarmHostCount") var fireAlarmHostCount: Int,
    @SerializedName("FireControlName") var fireControlName: String,
    @SerializedName("Guid") var guid: String,
    @SerializedName("LastUpdatedTime") var lastUpdatedTime: String,
    @SerializedName("SourceCode") var sourceCode: Int,
    @SerializedName("WGMonitorHostCount") var wgMonitorHostCount: Int,
    @SerializedName("WWMonitorHostCount") var wwMonitorHostCount: Int
) {
    // Level 0 is green, 1 is red, 2 to 4 are yellow, anything else is gray
    fun getLevelColor(): Int {
        // Color.parseColor turns each hex string into a packed ARGB Int with full alpha, so the
        // result can go straight to a colour setter; for example, level 3 hits the 2, 3, 4 branch
        // and gives yellow.
        return when (eventLevel) {
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            2, 3, 4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }
    }
}
