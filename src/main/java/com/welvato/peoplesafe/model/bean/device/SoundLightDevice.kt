/*
 * Gson-mapped device record used for many sensor kinds, with read-only values that turn its codes
 * into display resources. deviceTypeCode picks a mipmap icon. eventLevel picks both a text color
 * and a background drawable, using the same grouping: 0 green, 1 red, 2 to 4 yellow, anything else
 * gray. checked defaults to false.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

/**
 * 声光、点灯、剩余电流、消防、温度、烟感、消火栓、水浸、液位、电流电压的通用bean
 */
data class SoundLightDevice(
    @SerializedName("DeviceGuid") var deviceGuid: String,
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("DeviceSerialNum") var deviceSerialNum: String,
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    @SerializedName("DeviceTypeName") var deviceTypeName: String,
    @SerializedName("DeviceTypeCode") var deviceTypeCode: String?,
    @SerializedName("EventLevel") var eventLevel: Int,
    @SerializedName("Guid") var guid: String,
    @SerializedName("StatusLastUpdatedTime") var statusLastUpdatedTime: String,
    @SerializedName("CurrentValue") var currentValue: Double?,
    @SerializedName("Unit") var unit: String? = "",
    var checked: Boolean = false
) {
    /**
     * A null or unlisted type code, including an absent DeviceTypeCode, falls to the green smoke
     * icon, the same icon used for DLS_GY and DLS_GW.
     */
    val typeImg: Int get() {
        return when (deviceTypeCode) {
            "WX_SD" -> R.mipmap.icon_humidity_sensor_green
            "WX_YW" -> R.mipmap.icon_liquid_level_sensor_blue
            "WX_WD" -> R.mipmap.icon_temperature_sensor_red
            "WX_SJ" -> R.mipmap.icon_flooding_alarm_green
            "DLS_GY", "DLS_GW" -> R.mipmap.icon_smoke_green
            "WX_YL" -> R.mipmap.icon_humidity_sensor_blue
            "WX_SGBJ" -> R.mipmap.icon_voice_light_yellow
            "DQGZJK" -> R.mipmap.icon_electrical_fire_monitoring_pink
            "JJQZ" -> R.mipmap.icon_emergency_assistance_blue
            "DLS_SDBJ" -> R.mipmap.icon_manual_alarm_red
            "ZNKK" -> R.mipmap.icon_electricity_kong
            "DLS_KRQT" -> R.mipmap.icon_gas_purple
            else -> R.mipmap.icon_smoke_green
        }
    }

    /**
     * Color.parseColor turns the hex string into an ARGB int on every call. Negative levels and
     * levels above 4 get gray.
     */
    fun getLevelColor(): Int {
        return when (eventLevel) {
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            2, 3, 4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }
    }

    /**
     * Uses the same level grouping as getLevelColor, so the text color and the background stay
     * matched. A change to one mapping must be made in both.
     */
    val levelBackGround: Int get() {
        return when (eventLevel) {
            0 -> R.drawable.bg_event_level_green
            1 -> R.drawable.bg_event_level_red
            2, 3, 4 -> R.drawable.bg_event_level_yellow
            else -> R.drawable.bg_event_level_gray
        }
    }


}
