/*
 * Holds one electrical host, parsed by Gson from JSON whose keys are the SerializedName strings,
 * together with the devices attached to it in wgDeviceModel. Each nested DeviceModel derives its
 * display styling from eventLevel through two computed properties. Both properties use the same
 * level bands (0, 1, 2 to 4, anything else), so a device's color and its background drawable
 * always fall in the same band.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

/**
 *  @description : 电气防火
 */
data class SmartElectricity(
    @SerializedName("ChangeTime") var changeTime: String,
    @SerializedName("FireControlName") var fireControlName: String,
    @SerializedName("Guid") var guid: String,
    @SerializedName("HostModel") var hostModel: String,
    @SerializedName("HostName") var hostName: String,
    @SerializedName("HostNum") var hostNum: Int,
    @SerializedName("HostStatusName") var hostStatusName: String,
    @SerializedName("MalfunctionCount") var malfunctionCount: Int,
    @SerializedName("MonitorCount") var monitorCount: Int,
    @SerializedName("SourceCode") var sourceCode: Int,
    @SerializedName("HostPosition") var hostPosition: String,//位置
    @SerializedName("WGDeviceModel") var wgDeviceModel: List<DeviceModel>

) {
    /**
     * One device under the host. Its JSON key is spelled ChanageTime, unlike the host's
     * ChangeTime, so Gson fills each field only when the incoming key matches that exact spelling.
     */
    data class DeviceModel(
        @SerializedName("ChanageTime") var chanageTime: String,
        @SerializedName("DeviceName") var deviceName: String,
        @SerializedName("DevicePosition") var devicePosition: String,
        @SerializedName("DeviceStatusName") var deviceStatusName: String,
        @SerializedName("DeviceTypeName") var deviceTypeName: String,
        @SerializedName("EventLevel") var eventLevel: Int, //1红色 2橙色
        @SerializedName("Guid") var guid: String,
        @SerializedName("MACAddress") var MACAddress: String
    ) {
        /**
         * Recomputed on every read, so a later change to eventLevel changes the color;
         * Color.parseColor turns the hex string into an ARGB int.
         */
        val levelColor: Int
            get() = when (eventLevel) {
                0 -> Color.parseColor("#06CD22")
                1 -> Color.parseColor("#FF587D")
                // Levels 2, 3 and 4 share one color; any other value, such as -1 or 5, falls
                // through to the else color.
                2, 3, 4 -> Color.parseColor("#FFB431")
                else -> Color.parseColor("#CCCCCC")
            }
        /**
         * Resource id of a drawable banded exactly like levelColor, so level 3 gives
         * bg_event_level_yellow and level 7 gives bg_event_level_gray.
         */
        val levelBackGround: Int
            get() = when (eventLevel) {
                0 -> R.drawable.bg_event_level_green
                1 -> R.drawable.bg_event_level_red
                2, 3, 4 -> R.drawable.bg_event_level_yellow
                else -> R.drawable.bg_event_level_gray
            }
    }
}
