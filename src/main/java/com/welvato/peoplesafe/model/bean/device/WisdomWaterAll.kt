package com.welvato.peoplesafe.model.bean.device

import android.graphics.Color

/**
 * 集中化显示的实体类
 */

data class WisdomWaterAll(
    var ChanageTime: String?,
    var CurrentA: Double?,
    var CurrentB: Double?,
    var CurrentC: Double?,
    var CurrentValue: Double?,
    var Department: String,
    var DeviceLoopNum: Int,
    var DeviceModelName: String,
    var DeviceName: String,
    var DevicePosition: String,
    var DeviceSerialNum: String,
    var DeviceStatusName: String,
    var EventLevel: Int,
    var Guid: String,
    var MacAddress: String,
    var Unit: String,
    var UpdateTimeA: String,
    var UpdateTimeB: String,
    var UpdateTimeC: String,
    var UpperLimit: Double,
    var LowerLimit: Double,
) {
    /**
     * Levels 2, 3 and 4 share one colour, and any level outside 0..4 falls back to grey.
     */
    val levelColor: Int
        get() = when (EventLevel) {
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            2 -> Color.parseColor("#FFB431")
            3 -> Color.parseColor("#FFB431")
            4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }

    //最近更新时间是否展示
    val isTimeVisible: Boolean
        get() = DeviceLoopNum != 1 && ChanageTime != null

    //电流A
    val isAVisible: Boolean
        get() = DeviceLoopNum == 1 && CurrentA != null

    //电流B
    val isBVisible: Boolean
        get() = DeviceLoopNum == 1 && CurrentB != null

    //电流C
    val isCVisible: Boolean
        get() = DeviceLoopNum == 1 && CurrentC != null

    //数值是否展示
    val isValueVisible: Boolean
        get() = DeviceLoopNum != 1 && DeviceLoopNum != 3 && DeviceLoopNum != 7 && CurrentValue != null

    //数值标签是否展示
    val isValueLabelVisible: Boolean
        get() = DeviceLoopNum != 3 && DeviceLoopNum != 7 && (if (DeviceLoopNum == 1) isAVisible || isBVisible || isCVisible else CurrentValue != null)

    //数值字符串
    val valueString: String
        get() = "$CurrentValue$Unit($LowerLimit~$UpperLimit)"

    //电流A颜色
    val valueAColor: Int
        get() = if (CurrentA!= null) {
            // Both bounds are inclusive: with LowerLimit 0.0 and UpperLimit 10.0, a reading of
            // exactly 10.0 gets the in-range colour. The !! is needed because a mutable property
            // cannot be smart-cast after the null check.
            if (CurrentA!! > UpperLimit || CurrentA!! < LowerLimit) {
                Color.parseColor("#FFB431")
            } else {
                Color.parseColor("#05CCAB")
            }
        } else {
            // A missing reading gets the same colour as an out-of-range one.
            Color.parseColor("#FFB431")
        }

    //电流B颜色
    val valueBColor: Int
        get() = if (CurrentB != null) {
            // Same inclusive bounds and null handling as for CurrentA.
            if (CurrentB!! > UpperLimit || CurrentB!! < LowerLimit) {
                Color.parseColor("#FFB431")
            } else {
                Color.parseColor("#05CCAB")
            }
        } else {
            Color.parseColor("#FFB431")
        }

    //电流C颜色
    val valueCColor: Int
        get() = if (CurrentC != null) {
            // Same inclusive bounds and null handling as for CurrentA.
            if (CurrentC!! > UpperLimit || CurrentC!! < LowerLimit) {
                Color.parseColor("#FFB431")
            } else {
                Color.parseColor("#05CCAB")
            }
        } else {
            Color.parseColor("#FFB431")
        }
}
