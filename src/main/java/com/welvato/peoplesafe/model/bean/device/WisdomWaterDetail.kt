/*
 * Holds one water-monitoring device's detail, filled by Gson from the JSON keys named in each
 * SerializedName, and turns it into display values. The background and color getters both branch
 * on eventLevel with the same grouping, so a new level must be added to both to keep them
 * matching. The person getter joins the affiliated names into one line.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class WisdomWaterDetail(
    @SerializedName("AffiliatedPerson") var affiliatedPerson: List<String>,
    @SerializedName("ChanageTime") var chanageTime: String,
    @SerializedName("CurrentA") var currentA: Double,
    @SerializedName("CurrentB") var currentB: Double,
    @SerializedName("CurrentC") var currentC: Double,
    @SerializedName("CurrentValue") var currentValue: Double,
    @SerializedName("DeviceLoopNum") var deviceLoopNum: Int,
    @SerializedName("DeviceModelName") var deviceModelName: String,
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("DeviceSerialNum") var deviceSerialNum: String,
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    @SerializedName("EventLevel") var eventLevel: Int,
    @SerializedName("Guid") var guid: String,
    @SerializedName("LowerLimit") var lowerLimit: Double,
    @SerializedName("Unit") var unit: String,
    @SerializedName("UpdateTimeA") var updateTimeA: String,
    @SerializedName("UpdateTimeB") var updateTimeB: String,
    @SerializedName("UpdateTimeC") var updateTimeC: String,
    @SerializedName("UpperLimit") var upperLimit: Double,
    @SerializedName("MacAddress") var macAddress: String
) {

    //获取报警等级背景
    fun getLevelBackground(): Int {
        // Level 0 maps to green, 1 to red and 2, 3 or 4 to yellow; any other value, such as -1 or
        // 5, falls to gray.
        return when (eventLevel) {
            0 -> {
                //            无报警
                R.drawable.bg_event_level_green
            }
            1 -> {
                //            超上限
                R.drawable.bg_event_level_red
            }
            2, 3, 4 -> {
                //            超下限
                R.drawable.bg_event_level_yellow
            }
            else -> {
                R.drawable.bg_event_level_gray
            }
        }
    }

    //获取报警等级颜色
    fun getLevelColor(): Int {
        // Uses the same level grouping as getLevelBackground; each branch parses a fixed hex
        // string into an ARGB int.
        return when (eventLevel) {
            0 -> {
                //            无报警
                Color.parseColor("#05CCAB")
            }
            1 -> {
                //            超上限
                Color.parseColor("#FF587D")
            }
            2, 3, 4 -> {
                //            超下限
                Color.parseColor("#FFB431")
            }
            else -> {
                Color.parseColor("#CCCCCC")
            }
        }
    }

    //相关人员以顿号连接
    fun getPersonString(): String {
        if (affiliatedPerson.isEmpty()) {
            return ""
        }
        var personString = ""
        for (i in affiliatedPerson.indices) {
            // The separator "、" follows every name except the last, so ["A","B","C"] becomes
            // "A、B、C" and a single name stays as it is.
            personString += if (i == affiliatedPerson.lastIndex) {
                affiliatedPerson[i]
            } else {
                affiliatedPerson[i] + "、"
            }
        }
        return personString
    }
}
