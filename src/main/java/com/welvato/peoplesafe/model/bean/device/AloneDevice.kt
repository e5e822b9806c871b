/*
 * Holds one device record that Gson fills from JSON keys named in the SerializedName annotations,
 * and derives display values from it. From the type code it picks an icon resource and a 0/1
 * category flag. From the event level it picks a color and a background drawable. It also joins
 * the current reading with its unit. The derived members are computed again on each access from
 * the mutable fields, so changing deviceTypeCode or eventLevel changes what they return.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

/**
 * deviceTypeName, deviceTypeCode, currentValue and unit are nullable. The derived members below
 * cope with null through else branches, a null-safe equals, or an explicit unit check.
 */
data class AloneDevice(
    @SerializedName("ChanageTime") var chanageTime: String,
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("DeviceSerialNum") var deviceSerialNum: String,
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    @SerializedName("DeviceTypeName") var deviceTypeName: String?,
    @SerializedName("DeviceTypeCode") var deviceTypeCode: String?,
    @SerializedName("EventLevel") var eventLevel: Int,
    @SerializedName("Guid") var guid: String,
    @SerializedName("Remark") var remark: String,

    @SerializedName("CurrentValue") var currentValue: Double?,
    @SerializedName("Unit") var unit: String? = "",
    @SerializedName("Type") var type: Int,
) {

    /**
     * Maps deviceTypeCode to a mipmap icon. A null or unlisted code falls through to the else
     * branch, which returns the same icon as DLS_GW and DLS_GY.
     */
    val typeImg: Int get() {
        when (deviceTypeCode) {
            //DLS_SDBJ-手动报警器
            "DLS_SDBJ" -> {
                return R.mipmap.icon_manual_alarm_red
            }

            //WX_YW-液位传感器
            "WX_YW" -> {
                return R.mipmap.icon_liquid_level_sensor_blue
            }

            //DLS_KRQT-可燃气体
            "DLS_KRQT" -> {
                return R.mipmap.icon_gas_purple
            }

            // 湿度传感器
            "WX_SD" -> {
                return R.mipmap.icon_humidity_sensor_green
            }

            //WX_WD-温度传感器
            "WX_WD" -> {
                return R.mipmap.icon_temperature_sensor_red
            }

            //WX_SJ-湿感
            "WX_SJ" -> {
                return R.mipmap.icon_flooding_alarm_green
            }

            "WX_YL" -> {
                return R.mipmap.icon_humidity_sensor_blue
            }

            "ZNKK" -> {
                return R.mipmap.icon_electricity_kong
            }

            //JJQZ-紧急求助
            "JJQZ" -> {
                return R.mipmap.icon_emergency_assistance_blue
            }

            //WX_SGBJ-声光报警
            "WX_SGBJ" -> {
                return R.mipmap.icon_voice_light_yellow
            }

            "DLS_GW" -> {
                return R.mipmap.icon_smoke_green
            }

            "DLS_GY" -> {
                return R.mipmap.icon_smoke_green
            }

            // 电气火灾
            "DQGZJK" -> {
                return R.mipmap.icon_electrical_fire_monitoring_pink
            }

            else -> {
                return R.mipmap.icon_smoke_green
            }
        }
    }

    /**
     * Parses the hex string on every call. Levels 2, 3 and 4 share one color, and any level
     * outside 0 to 4, including negatives, gets the fallback color.
     */
    fun getLevelColor(): Int {
        when (eventLevel) {
            0 -> {
                return Color.parseColor("#05CCAB")
            }

            1 -> {
                return Color.parseColor("#FF587D")
            }

            3 -> {
                return Color.parseColor("#FFB431")
            }

            2 -> {
                return Color.parseColor("#FFB431")
            }

            4 -> {
                return Color.parseColor("#FFB431")
            }

            else -> {
                return Color.parseColor("#CCCCCC")

            }
        }
    }

    /**
     * Groups levels exactly as getLevelColor does, so color and background agree. Update both
     * together when adding or regrouping a level.
     */
    val levelBackGround: Int get() {
        when (eventLevel) {
            0 -> {
                return R.drawable.bg_event_level_green
            }

            1 -> {
                return R.drawable.bg_event_level_red
            }

            3 -> {
                return R.drawable.bg_event_level_yellow
            }

            2 -> {
                return R.drawable.bg_event_level_yellow
            }

            4 -> {
                return R.drawable.bg_event_level_yellow
            }

            else -> {
                return R.drawable.bg_event_level_gray
            }
        }
    }

    /**
     * 0为电气火灾，1为其他
     */
    val electricityType: Int get() {
        // Kotlin's String?.equals accepts a null receiver, so a null deviceTypeCode returns 1
        // instead of throwing. Because ignoreCase is false, the match is case-sensitive and
        // "dqgzjk" also gives 1.
        if (deviceTypeCode.equals("DQGZJK", false)) {
            return 0
        } else {
            return 1
        }
    }


    /**
     * A null unit is replaced by empty text. For example, 23.5 with unit "A" gives "23.5A", and
     * 23.5 with a null unit gives "23.5".
     */
    fun getCurrentString(): String {
        return "${currentValue}${if (unit == null) "" else unit}"
    }

}
