package com.welvato.peoplesafe.model.bean.inspection

import android.graphics.Color
import com.welvato.peoplesafe.R

data class PointBean(
    var BuildPosition: String,//位置
    var CheckStatus: Int,//巡检状态(0,1是未检,2是正常,3是异常)
    var CheckTime: String?,//检查时间
    var Description: String,//描述
    var GeneralDeviceStatus: String?,//当前状态
    var GeneralDeviceValue: String?,
    var IsGeneratPoint: Boolean,//是否生产点
    var MacAddress: String,//Mac地址
    var PointGuid: String,//唯一guid
    var PointName: String,//巡检点名称
    var PointNo: String//巡检点编号

) {
    /**
     * Only GeneralDeviceValue is checked here, so GeneralDeviceStatus may still be null.
     */
    fun isShow(): Boolean {
        //是否显示设备当前状态和值
        if (IsGeneratPoint == false && GeneralDeviceValue != null)
            return true
        return false
    }

    fun isTimeShow(): Boolean {
        //是否显示巡检时间
        return CheckTime != null
    }

    fun getDeviceValue(): String {
        // A null status or value is joined in as the text "null". For example, status "运行" with
        // value "12" gives "运行 (当前值:12)".
        return GeneralDeviceStatus + " (当前值:" + GeneralDeviceValue + ")"
    }

    fun getStatusString(): String {
        // Status 0, status 1 and any unrecognised value all map to 未巡检.
        return when (CheckStatus) {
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

    fun getLevelColor(): Int {
        // Keep these branches matching getStatusString and getLevelBackGround so that text, color
        // and background agree.
        return when (CheckStatus) {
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
        return when (CheckStatus) {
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
