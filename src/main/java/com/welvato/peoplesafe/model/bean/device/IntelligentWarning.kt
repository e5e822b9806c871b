/*
 * Holds one device alarm record that Gson fills from the JSON keys named in each SerializedName
 * annotation. It also turns the record into display resources: the device type name picks an icon,
 * and the event level picks a text color and a background drawable. These values are computed
 * again on each access from the current fields and are not cached. Because every field is a var,
 * changing deviceTypeName or eventLevel changes what the getters return next.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

/**
 *      "ChanageTime":"","CurrentValue":99.0,"DevicePosition":"","DeviceSerialName":"消火栓询检\r\n",
 *                 "DeviceStatusName":"告警","DeviceTypeName":"消火栓","EventLevel":0,"Guid":"24403001","IconUrl":"icon","Unit":""
 *获取设备告警信息
 */
data class IntelligentWarning(
    @SerializedName("ChanageTime") var chanageTime: String,//更新时间
    @SerializedName("CurrentValue") var currentValue: Double? = null,//数值
    @SerializedName("DevicePosition") var devicePosition: String,//位置
    @SerializedName("DeviceSerialName") var deviceSerialName: String,//设备名称
    @SerializedName("DeviceStatusName") var deviceStatusName: String,//状态
    @SerializedName("DeviceTypeName") var deviceTypeName: String,//设备类型
    @SerializedName("EventLevel") var eventLevel: Int,//告警级别
    @SerializedName("Guid") var guid: String,
    @SerializedName("IconUrl") var iconUrl: String,//图标
    @SerializedName("Remark") var remark: String,//备注
    @SerializedName("Unit") var unit: String//单位
) {
    /**
     * Starts from the green smoke icon and replaces it only when deviceTypeName exactly equals one
     * of the listed names.
     */
    val typeImg: Int get() {
         var res = R.mipmap.icon_smoke_green
        // Matching is exact string equality, so an unlisted name, or a name with extra whitespace,
        // keeps the default icon; the smoke detector branch also leaves the default unchanged.
        when (deviceTypeName) {
            "电气火灾监控" -> { res = R.mipmap.icon_electrical_fire_monitoring_pink
            }
            "温度传感器" -> {res = R.mipmap.icon_temperature_sensor_red
            }
            "湿度传感器"  -> {res = R.mipmap.icon_humidity_sensor_green
            }
            "可燃气体探测器" -> {res = R.mipmap.icon_gas_purple
            }
            "声光报警器" -> {res = R.mipmap.icon_voice_light_yellow
            }
            "液位传感器" -> {res = R.mipmap.icon_liquid_level_sensor_blue
            }
            "水浸报警器" -> {res = R.mipmap.icon_flooding_alarm_green
            }
            "紧急手报按钮" ->{res = R.mipmap.icon_manual_alarm_red
            }
            "感烟探测器" -> {
            }
            "紧急求助按钮" -> {res = R.mipmap.icon_emergency_assistance_blue
            }
            "压力传感器" ->{res =R.mipmap.icon_humidity_sensor_blue
            }

        }
        return res
    }
    /**
     * Levels 0 and 1 each get their own color, 2 through 4 share one, and any other value,
     * including a negative one, falls to the last color; Color.parseColor parses the hex string on
     * every call.
     */
    fun getLevelColor(): Int {
        when (eventLevel) {
            0 -> {
                return Color.parseColor("#05CCAB")
            }
            1 -> {
                return Color.parseColor("#FF587D")
            }
            // For example, eventLevel 3 returns the same color as level 2 or level 4.
            2, 3, 4 -> {
                return Color.parseColor("#FFB431")
            }
            else -> return Color.parseColor("#CCCCCC")
        }
    }
    /**
     * Uses the same level grouping as getLevelColor, so changing one grouping without the other
     * would make the text color and the background disagree for some levels.
     */
    val levelBackGround: Int get() {
        return when (eventLevel) {
            0 -> {
                R.drawable.bg_event_level_green
            }
            1 -> {
                R.drawable.bg_event_level_red
            }
            2, 3, 4 -> {
                R.drawable.bg_event_level_yellow
            }
            else -> {
                R.drawable.bg_event_level_gray
            }
        }
    }
}
