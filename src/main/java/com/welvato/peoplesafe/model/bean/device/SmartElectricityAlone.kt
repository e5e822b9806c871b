/*
 * Holds one standalone device record read by Gson from the JSON keys in the SerializedName
 * annotations, and derives an icon from aloneDeviceEnum plus a text color and background from
 * eventLevel; each getter recomputes on every read, so it follows later changes to the var fields.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class SmartElectricityAlone(
    @SerializedName("AloneDeviceEnum") var aloneDeviceEnum: Int,
    @SerializedName("ChanageTime") var chanageTime: String,
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    @SerializedName("DeviceTypeName") var deviceTypeName: String,
    @SerializedName("EventLevel") var eventLevel: Int,
    @SerializedName("Guid") var guid: String,
    @SerializedName("MACAddress") var MACAddress: String
){
    //图标
    val typeImg: Int
        get() {
            // Only value 1 gets the kong icon; 0 and any other value fall through to the pink one.
            return if (aloneDeviceEnum == 1) {
                R.mipmap.icon_electricity_kong
            } else {
                R.mipmap.icon_electrical_fire_monitoring_pink
            }
        }

    //预警等级 显示的文本颜色
    val levelColor: Int
        get() {
            // Levels 2, 3 and 4 share one color; negative levels and anything above 4 get gray.
            return when (eventLevel) {
                0 -> Color.parseColor("#05CCAB")
                1 -> Color.parseColor("#FF587D")    //红
                2, 3, 4 -> Color.parseColor("#FFB431")  //黄
                else -> Color.parseColor("#CCCCCC")    //灰色
            }
        }

    //预警等级 显示的文本背景
    val levelBackGround: Int
        get() {
            // Uses the same level grouping as levelColor, so change both together to keep text
            // color and background matched.
            return when (eventLevel) {
                0 -> R.drawable.bg_event_level_green
                1 -> R.drawable.bg_event_level_red
                2, 3, 4 -> R.drawable.bg_event_level_yellow
                else -> R.drawable.bg_event_level_gray
            }
        }
}
