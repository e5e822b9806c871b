/*
 * Holds a Gson-parsed host record with its counts and list of monitored devices, each JSON key
 * bound through SerializedName. Each nested device maps its event level to a display color and a
 * drawable background, using the same level groups in both methods so the two stay consistent.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class WisdomWater(
    @SerializedName("ChanageTime") var chanageTime: String,
    @SerializedName("DeviceList") var deviceList: List<Device>,
    @SerializedName("Guid") var guid: String,
    @SerializedName("HostModelName") var hostModelName: String,
    @SerializedName("HostName") var hostName: String,
    @SerializedName("HostNum") var hostNum: Int,
    @SerializedName("HostPosition") var hostPosition: String,
    @SerializedName("HostStatusName") var hostStatusName: String,
    @SerializedName("MalfunctionCount") var malfunctionCount: Int,
    @SerializedName("MonitorCount") var monitorCount: Int,
    @SerializedName("SourceCode") var sourceCode: Int
) {
    /**
     * Only chanageTime and unit are declared nullable, yet Gson ignores Kotlin nullability, so a
     * missing key can still leave any non-null field null.
     */
    data class Device(
        @SerializedName("ChanageTime") var chanageTime: String?,
        @SerializedName("CurrentA") var currentA: Double,
        @SerializedName("CurrentB") var currentB: Double,
        @SerializedName("CurrentC") var currentC: Double,
        @SerializedName("CurrentValue") var currentValue: Double,
        @SerializedName("DeviceLoopNum") var deviceLoopNum: Int,
        @SerializedName("DeviceName") var deviceName: String,
        @SerializedName("DevicePosition") var devicePosition: String,
        @SerializedName("DeviceStatusName") var deviceStatusName: String,
        @SerializedName("EventLevel") var eventLevel: Int,
        @SerializedName("Guid") var guid: String,
        @SerializedName("Unit") var unit: String?,
        @SerializedName("UpdateTimeA") var updateTimeA: String,
        @SerializedName("UpdateTimeB") var updateTimeB: String,
        @SerializedName("UpdateTimeC") var updateTimeC: String
    ) {
        /**
         * Parses the hex literal on every call and returns an ARGB Int; levels 2, 3 and 4 share
         * one color, and any other value, such as -1 or 5, takes the else color.
         */
        fun getLevelColor() = when (eventLevel) {
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            2, 3, 4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }

        /**
         * Returns a drawable resource id grouped like getLevelColor, so level 3 gives the
         * yellow-named drawable.
         */
        fun getLevelBackground() = when (eventLevel) {
            0 -> R.drawable.bg_event_level_green
            1 -> R.drawable.bg_event_level_red
            2, 3, 4 -> R.drawable.bg_event_level_yellow
            else -> R.drawable.bg_event_level_gray
        }
    }
}
