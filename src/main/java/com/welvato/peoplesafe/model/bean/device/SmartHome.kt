/*
 * Gson-mapped smart-home device with its status name, camera guid and monitor attributes, plus
 * helpers that derive display values from deviceStatusName. All three helpers test
 * deviceStatusName for exact equality with the same literal, so any other value, including an
 * empty one, gives the second color, the gray drawable or false.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

/**
 * SD_Name has no SerializedName, so Gson maps it from a JSON key spelled exactly SD_Name.
 */
data class SmartHome(
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    @SerializedName("Guid") var guid: String,
    @SerializedName("MonitorSetList") var monitorSetList: List<MonitorSet>,
    @SerializedName("Position") var position: String,
    @SerializedName("RealtCamerGuid") var realtCamerGuid: String?,
    var SD_Name: String,
    @SerializedName("IsBinding") var isBinding: Boolean,
    @SerializedName("DeviceSerialNum") var deviceSerialNum: String
) {
    data class MonitorSet(
        @SerializedName("AttrCommand1") var attrCommand1: String,
        @SerializedName("AttrName") var attrName: String,
        @SerializedName("DeviceGuid") var deviceGuid: String
    )

    /**
     * The comparison is exact, so trailing whitespace or any other status gives the second color.
     */
    public fun getLevelColor(): Int {
        if (deviceStatusName == "正常") {
            return Color.parseColor("#05CCAB")
        }
        return Color.parseColor("#CCCCCC")

    }

    /**
     * This getter-only property has no backing field, so Gson neither reads nor writes it, and
     * each read reflects the current deviceStatusName.
     */
    public val levelBackGround: Int get() {
        if (deviceStatusName == "正常") {
            return R.drawable.bg_event_level_green
        } else {
            return R.drawable.bg_event_level_gray

        }
    }

    /**
     * Both conditions must hold: a matching status with realtCamerGuid "" or null still returns
     * false.
     */
    public fun showCamera(): Boolean {
        if (deviceStatusName == "正常" && !realtCamerGuid.isNullOrEmpty()) {
            return true
        }
        return false
    }


}
