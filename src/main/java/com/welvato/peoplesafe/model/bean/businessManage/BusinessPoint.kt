/*
 * Maps one inspection point from JSON and adds read-only getters that turn checkStatus into
 * display values. The label, colour and background getters use the same split: 2 is normal, 3 is
 * abnormal, and every other code falls into the not-inspected case.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import android.graphics.Color

import com.welvato.peoplesafe.R

data class BusinessPoint(
    //任务guid
    @SerializedName("CheckGuid") val checkGuid: String,
    //点位巡检状态
    @SerializedName("CheckStatus") val checkStatus: Int,
    //巡检时间
    @SerializedName("CheckTime") val checkTime: String,
    //其他数据
    @SerializedName("GeneralDeviceValue") val generalDeviceValue: String,
    //设备点位guid
    @SerializedName("Guid") val guid: String,
    //点位信息guid
    @SerializedName("PointGuid") val pointGuid: String,
    //点位名称
    @SerializedName("PointName") val pointName: String,
    //点位编号
    @SerializedName("PointNo") val pointNo: String,
    //部位
    @SerializedName("Position") val position: String
) {
    /*------数据处理类------*/
    val isTimeShow: Boolean
        get() {
            // True as soon as checkTime has any characters.
            return checkTime.isNotEmpty()
        }

    /*------ui处理类------*/
    val isStatusShow:Boolean
        get() {
            // Only status 1 hides the status, so 0 shows it even though the label reads not
            // inspected.
            return checkStatus != 1
        }

    val statusString: String
        get() {
            // Keep these cases in step with levelColor and levelBackGround, or the label and its
            // colours will disagree.
            return when (checkStatus) {
                2 -> "正常"
                3 -> "异常"
                else -> "未巡检"
            }
        }

    val levelColor: Int
        get() {
            // parseColor runs on every read and returns a packed ARGB int, not a resource id.
            return when (checkStatus) {
                2 -> Color.parseColor("#05CCAB")
                3 -> Color.parseColor("#FF587D")
                else -> Color.parseColor("#CCCCCC")
            }
        }

    val levelBackGround: Int
        get() {
            // Returns a drawable resource id, not a colour value.
            return when (checkStatus) {
                2 -> R.drawable.bg_event_level_green
                3 -> R.drawable.bg_event_level_red
                else -> R.drawable.bg_event_level_gray
            }
        }
}
