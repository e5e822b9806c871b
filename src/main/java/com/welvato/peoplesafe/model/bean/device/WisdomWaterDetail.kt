package com.welvato.peoplesafe.model.bean.device

import android.graphics.Color
import com.welvato.peoplesafe.R

data class WisdomWaterDetail(
    var AffiliatedPerson: List<String>,
    var ChanageTime: String,
    var CurrentA: Double,
    var CurrentB: Double,
    var CurrentC: Double,
    var CurrentValue: Double,
    var DeviceLoopNum: Int,
    var DeviceModelName: String,
    var DeviceName: String,
    var DevicePosition: String,
    var DeviceSerialNum: String,
    var DeviceStatusName: String,
    var EventLevel: Int,
    var Guid: String,
    var LowerLimit: Double,
    var Unit: String,
    var UpdateTimeA: String,
    var UpdateTimeB: String,
    var UpdateTimeC: String,
    var UpperLimit: Double,
    var MacAddress: String
) {

    //获取报警等级背景
    fun getLevelBackground(): Int {
        // The level-to-drawable mapping here must stay in step with getLevelColor, so a badge
        // background and its text color always agree.
        return when (EventLevel) {
            0 -> {
                //            无报警
                R.drawable.bg_event_level_green
            }
            1 -> {
                //            超上限
                R.drawable.bg_event_level_red
            }
            // Levels 2, 3 and 4 all share the yellow style.
            2, 3, 4 -> {
                //            超下限
                R.drawable.bg_event_level_yellow
            }
            else -> {
                // Any other level, including negative values, falls back to gray.
                R.drawable.bg_event_level_gray
            }
        }
    }

    //获取报警等级颜色
    fun getLevelColor(): Int {
        return when (EventLevel) {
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
        // An empty list yields an empty string.
        if (AffiliatedPerson.isEmpty()) {
            return ""
        }
        var personString = ""
        for (i in AffiliatedPerson.indices) {
            // The separator is added only between names, e.g. ["A", "B", "C"] gives "A、B、C" with
            // no trailing mark.
            personString += if (i == AffiliatedPerson.lastIndex) {
                AffiliatedPerson[i]
            } else {
                AffiliatedPerson[i] + "、"
            }
        }
        return personString
    }
}
