package com.welvato.peoplesafe.model.bean.device

import android.graphics.Color
import com.welvato.peoplesafe.R

data class SmartHome(
    var DeviceStatusName: String,
    var Guid: String,
    var MonitorSetList: List<MonitorSet>,
    var Position: String,
    var RealtCamerGuid: String?,
    var SD_Name: String,
    var IsBinding: Boolean,
    var DeviceSerialNum: String
) {
    data class MonitorSet(
        var AttrCommand1: String,
        var AttrName: String,
        var DeviceGuid: String
    )

    public fun getLevelColor(): Int {
        /**
         * Only an exact match of this status gets green; any other value, empty included, gives
         * gray.
         */
        if (DeviceStatusName == "正常") {
            return Color.parseColor("#05CCAB")
        }
        return Color.parseColor("#CCCCCC")

    }

    public fun getLevelBackGround(): Int {
        if (DeviceStatusName == "正常") {
            return R.drawable.bg_event_level_green
        } else {
            return R.drawable.bg_event_level_gray

        }
    }

    public fun showCamera(): Boolean {
        // The camera shows only for a normal status with a non-null, non-empty guid.
        if (DeviceStatusName == "正常" && !RealtCamerGuid.isNullOrEmpty()) {
            return true
        }
        return false
    }


}
