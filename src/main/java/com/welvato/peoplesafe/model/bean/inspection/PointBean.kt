/*
 * Gives an inspection point, filled from JSON by Gson through the SerializedName keys, the display
 * values a list needs: status text, a parsed color int and a drawable resource. All three methods
 * branch on checkStatus the same way: 2 means normal, 3 means abnormal, and any other code,
 * including 0 and 1, falls to the unchecked case.
 */
package com.welvato.peoplesafe.model.bean.inspection

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class PointBean(
    @SerializedName("BuildPosition") var buildPosition: String,//位置
    @SerializedName("CheckStatus") var checkStatus: Int,//巡检状态(0,1是未检,2是正常,3是异常)
    @SerializedName("CheckTime") var checkTime: String?,//检查时间
    @SerializedName("Description") var description: String,//描述
    @SerializedName("GeneralDeviceStatus") var generalDeviceStatus: String?,//当前状态
    @SerializedName("GeneralDeviceValue") var generalDeviceValue: String?,
    @SerializedName("IsGeneratPoint") @get:JvmName("getIsGeneratPoint") var isGeneratPoint: Boolean,//是否生产点
    @SerializedName("MacAddress") var macAddress: String,//Mac地址
    @SerializedName("PointGuid") var pointGuid: String,//唯一guid
    @SerializedName("PointName") var pointName: String,//巡检点名称
    @SerializedName("PointNo") var pointNo: String//巡检点编号

) {
    /**
     * True only for non-generating points that carry a device value; generalDeviceStatus is not
     * checked here.
     */
    fun isShow(): Boolean {
        //是否显示设备当前状态和值
        if (isGeneratPoint == false && generalDeviceValue != null)
            return true
        return false
    }

    fun isTimeShow(): Boolean {
        //是否显示巡检时间
        return checkTime != null
    }

    /**
     * A status "On" with value "12" gives "On (当前值:12)".
     */
    fun getDeviceValue(): String {
        return generalDeviceStatus + " (当前值:" + generalDeviceValue + ")"
    }

    fun getStatusString(): String {
        return when (checkStatus) {
            2 -> {
                "正常"
            }
            3 -> {
                "异常"
            }
            else -> {
                "未巡检"
            }

        }
    }

    /**
     * Uses the same codes as getStatusString, so a new status code must be added to all three
     * methods.
     */
    fun getLevelColor(): Int {
        return when (checkStatus) {
            2 -> {
                Color.parseColor("#05CCAB")
            }
            3 -> {
                Color.parseColor("#FF587D")
            }
            else -> {
                Color.parseColor("#CCCCCC")
            }

        }
    }

    fun getLevelBackGround(): Int {
        return when (checkStatus) {
            2 -> {
                R.drawable.bg_event_level_green
            }
            3 -> {
                R.drawable.bg_event_level_red
            }
            else -> {
                R.drawable.bg_event_level_gray
            }

        }
    }

}
