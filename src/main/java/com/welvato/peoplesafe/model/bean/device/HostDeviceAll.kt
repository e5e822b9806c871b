/*
 * Models one host device row from the server and maps its alarm level to a display colour and a
 * background drawable. Both values are worked out again on each read.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class HostDeviceAll(
  @SerializedName("ChanageTime") var chanageTime: String,
  @SerializedName("DeviceName") var deviceName: String,
  @SerializedName("DevicePosition") var devicePosition: String,
  @SerializedName("DeviceStatusName") var deviceStatusName: String,
  @SerializedName("DeviceTypeName") var deviceTypeName: String,
  @SerializedName("EventLevel") var eventLevel: Int,  //告警级别
  @SerializedName("Guid") var guid: String,
  @SerializedName("MACAddress") var MACAddress: String
) {
    /**
     * Levels 2, 3 and 4 share one colour, and any value outside 0–4, including negatives, gets the
     * fallback colour. Color.parseColor runs on every access.
     */
    val levelColor: Int
        get() = when (eventLevel) {
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            2 -> Color.parseColor("#FFB431")
            3 -> Color.parseColor("#FFB431")
            4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }
    /**
     * Uses the same cases as levelColor: 0 gives green, 1 red, 2 to 4 yellow, and any other level
     * the gray drawable.
     */
    val levelBackGround: Int
        get() = when (eventLevel) {
            0 -> R.drawable.bg_event_level_green
            1 -> R.drawable.bg_event_level_red
            2 -> R.drawable.bg_event_level_yellow
            3 -> R.drawable.bg_event_level_yellow
            4 -> R.drawable.bg_event_level_yellow
            else -> R.drawable.bg_event_level_gray
        }
}
