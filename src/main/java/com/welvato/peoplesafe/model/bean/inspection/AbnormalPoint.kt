package com.welvato.peoplesafe.model.bean.inspection

import android.graphics.Color
import com.welvato.peoplesafe.R

data class AbnormalPoint(
    val BuildPosition: String,
    val CheckStatus: Int,
    val CheckTime: String?,
    val MacAddress: String?,
    val PointGuid: String,
    val PointName: String,
    val PointNo: String
) {
    /**
     * True for any non-null MacAddress, including an empty string.
     */
    fun isShow(): Boolean {
        return MacAddress != null
    }

    fun isTimeShow(): Boolean {
        return CheckTime != null
    }

    /**
     * Only 2 and 3 get their own labels; 0, 1 or any other value shows 未巡检.
     */
    fun getStatusString(): String {
        return when (CheckStatus) {
            2 -> "正常"
            3 -> "异常"
            else -> "未巡检"
        }
    }

    fun getLevelColor(): Int {
        // Colour and background key on 1 and 2; every other value, 3 included, falls to gray.
        return when (CheckStatus) {
            1 -> Color.parseColor("#05CCAB")
            2 -> Color.parseColor("#FF587D")
            else -> Color.parseColor("#CCCCCC")
        }
    }

    fun getLevelBackGround(): Int {
        return when (CheckStatus) {
            1 -> R.drawable.bg_event_level_green
            2 -> R.drawable.bg_event_level_red
            else -> R.drawable.bg_event_level_gray
        }
    }
}
