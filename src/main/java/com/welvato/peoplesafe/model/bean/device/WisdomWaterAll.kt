/*
 * Holds one device's readings as parsed by Gson from the serialized names, and derives what a list
 * item shows from them. deviceLoopNum picks the layout: 1 shows the three currents A, B and C,
 * while other counts show the change time and the single current value; 3 and 7 hide both the
 * value and its label. Colors come from eventLevel and from comparing each current with lowerLimit
 * and upperLimit.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color

/**
 * 集中化显示的实体类
 */

data class WisdomWaterAll(
    @SerializedName("ChanageTime") var chanageTime: String?,
    @SerializedName("CurrentA") var currentA: Double?,
    @SerializedName("CurrentB") var currentB: Double?,
    @SerializedName("CurrentC") var currentC: Double?,
    @SerializedName("CurrentValue") var currentValue: Double?,
    @SerializedName("Department") var department: String,
    @SerializedName("DeviceLoopNum") var deviceLoopNum: Int,
    @SerializedName("DeviceModelName") var deviceModelName: String,
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("DeviceSerialNum") var deviceSerialNum: String,
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    @SerializedName("EventLevel") var eventLevel: Int,
    @SerializedName("Guid") var guid: String,
    @SerializedName("MacAddress") var macAddress: String,
    @SerializedName("Unit") var unit: String,
    @SerializedName("UpdateTimeA") var updateTimeA: String,
    @SerializedName("UpdateTimeB") var updateTimeB: String,
    @SerializedName("UpdateTimeC") var updateTimeC: String,
    @SerializedName("UpperLimit") var upperLimit: Double,
    @SerializedName("LowerLimit") var lowerLimit: Double,
) {
    /**
     * Levels 2, 3 and 4 share one color; any level outside 0 to 4, including negatives, falls to
     * the gray default.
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

    //最近更新时间是否展示
    val isTimeVisible: Boolean
        get() = deviceLoopNum != 1 && chanageTime != null

    //电流A
    val isAVisible: Boolean
        get() = deviceLoopNum == 1 && currentA != null

    //电流B
    val isBVisible: Boolean
        get() = deviceLoopNum == 1 && currentB != null

    //电流C
    val isCVisible: Boolean
        get() = deviceLoopNum == 1 && currentC != null

    //数值是否展示
    val isValueVisible: Boolean
        get() = deviceLoopNum != 1 && deviceLoopNum != 3 && deviceLoopNum != 7 && currentValue != null

    //数值标签是否展示
    val isValueLabelVisible: Boolean
        get() = deviceLoopNum != 3 && deviceLoopNum != 7 && (if (deviceLoopNum == 1) isAVisible || isBVisible || isCVisible else currentValue != null)

    //数值字符串
    val valueString: String
        get() = "$currentValue$unit($lowerLimit~$upperLimit)"

    //电流A颜色
    val valueAColor: Int
        get() = if (currentA!= null) {
            // currentA is a mutable property, so the null check does not smart-cast it and !! is
            // needed. Bounds are strict: with limits 0~10, a reading of 10.0 takes the in-range
            // color and 10.5 the out-of-range one.
            if (currentA!! > upperLimit || currentA!! < lowerLimit) {
                Color.parseColor("#FFB431")
            } else {
                Color.parseColor("#05CCAB")
            }
        } else {
            // A missing reading gets the same color as an out-of-range one.
            Color.parseColor("#FFB431")
        }

    //电流B颜色
    val valueBColor: Int
        get() = if (currentB != null) {
            // Same strict bounds as phase A, applied to currentB.
            if (currentB!! > upperLimit || currentB!! < lowerLimit) {
                Color.parseColor("#FFB431")
            } else {
                Color.parseColor("#05CCAB")
            }
        } else {
            Color.parseColor("#FFB431")
        }

    //电流C颜色
    val valueCColor: Int
        get() = if (currentC != null) {
            // Same check for currentC; a null value again takes the out-of-range color.
            if (currentC!! > upperLimit || currentC!! < lowerLimit) {
                Color.parseColor("#FFB431")
            } else {
                Color.parseColor("#05CCAB")
            }
        } else {
            Color.parseColor("#FFB431")
        }
}
