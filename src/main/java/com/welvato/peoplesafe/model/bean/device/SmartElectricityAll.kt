/*
 * Holds a single device record, parsed by Gson, with the same fields and level banding as
 * SmartElectricity.DeviceModel but no host around it. Its two computed properties map eventLevel
 * to a color and a drawable, and both use the same bands.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class SmartElectricityAll(
    @SerializedName("ChanageTime") var chanageTime: String,
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    @SerializedName("DeviceTypeName") var deviceTypeName: String,
    @SerializedName("EventLevel") var eventLevel: Int, //1红色 2橙色
    @SerializedName("Guid") var guid: String,
    @SerializedName("MACAddress") var MACAddress: String
) {
    val levelColor: Int
        get() = when (eventLevel) {
            // Level 0 parses a different hex string than DeviceModel's level 0, so the two classes
            // do not give identical colors.
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            2, 3, 4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }
    /**
     * Returns the same drawable ids as DeviceModel for every level; for example, level 0 gives
     * bg_event_level_green and a negative level gives bg_event_level_gray.
     */
    val levelBackGround: Int
        get() = when (eventLevel) {
            0 -> R.drawable.bg_event_level_green
            1 -> R.drawable.bg_event_level_red
            2, 3, 4 -> R.drawable.bg_event_level_yellow
            else -> R.drawable.bg_event_level_gray
        }
}
