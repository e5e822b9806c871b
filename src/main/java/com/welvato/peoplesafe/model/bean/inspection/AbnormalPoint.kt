/*
 * Holds one inspection point's summary as read by Gson and maps its status code to a label, a
 * colour and a background drawable. Two checks report whether the MAC address and the check time
 * were sent, since either may be null. All three status mappings share the same cases (2, 3 and
 * everything else), so a new status must be added to each of them.
 */
package com.welvato.peoplesafe.model.bean.inspection

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class AbnormalPoint(
    @SerializedName("BuildPosition") val buildPosition: String,
    @SerializedName("CheckStatus") val checkStatus: Int,
    @SerializedName("CheckTime") val checkTime: String?,
    @SerializedName("MacAddress") val macAddress: String?,
    @SerializedName("PointGuid") val pointGuid: String,
    @SerializedName("PointName") val pointName: String,
    @SerializedName("PointNo") val pointNo: String
) {
    fun isShow(): Boolean {
        // True for any non-null address, even an empty string.
        return macAddress != null
    }

    fun isTimeShow(): Boolean {
        return checkTime != null
    }

    fun getStatusString(): String {
        // Uses the same labels and cases as AbnormalDetail.getStatusString.
        return when (checkStatus) {
            2 -> "正常"
            3 -> "异常"
            else -> "未巡检"
        }
    }

    fun getLevelColor(): Int {
        // Colour and background key on 2 and 3; every other value falls to gray.
        return when (checkStatus) {
            2 -> Color.parseColor("#05CCAB")
            3 -> Color.parseColor("#FF587D")
            else -> Color.parseColor("#CCCCCC")
        }
    }

    fun getLevelBackGround(): Int {
        // Follows the colour cases: green for 2, red for 3 and gray for any other code.
        return when (checkStatus) {
            2 -> R.drawable.bg_event_level_green
            3 -> R.drawable.bg_event_level_red
            else -> R.drawable.bg_event_level_gray
        }
    }
}
