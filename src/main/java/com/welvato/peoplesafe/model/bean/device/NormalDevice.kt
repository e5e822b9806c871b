/*
 * Holds one ordinary device record that Gson fills from the named JSON keys, and maps its event
 * level to a colour Int or a drawable resource ID. Both methods use the same level bands, so
 * changing one band means changing the other to keep text colour and background matched.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class NormalDevice(
    @SerializedName("ChanageTime") var chanageTime: String,
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    @SerializedName("DeviceTypeName") var deviceTypeName: String,
    @SerializedName("EventLevel") var eventLevel: Int,
    @SerializedName("Guid") var guid: String,
    @SerializedName("MACAddress") var MACAddress: String
) {
    // Level 0 is green, 1 is red, 2 to 4 are yellow, anything else is gray
    fun getLevelColor(): Int {
        return when (eventLevel) {
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            2, 3, 4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }
    }

    /**
     * Returns a drawable resource ID, not a colour, so callers pass it to a background-resource
     * setter; level 7 or -1 falls to the gray drawable.
     */
    fun getLevelBackGround(): Int {
        return when (eventLevel) {
            0 -> R.drawable.bg_event_level_green
            1 -> R.drawable.bg_event_level_red
            2, 3, 4 -> R.drawable.bg_event_level_yellow
            else -> R.drawable.bg_event_level_gray
        }
    }
}
