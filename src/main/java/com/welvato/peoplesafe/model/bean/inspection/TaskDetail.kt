/*
 * Models one inspection point within a task, filled from JSON by Gson through the capitalized
 * keys, and derives everything a list row shows from checkStatus and checkTime. Status 2 means
 * normal and 3 abnormal. Every other value is treated as not inspected for the label, color and
 * background.
 */
package com.welvato.peoplesafe.model.bean.inspection

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

/**
 * BuildPosition has no SerializedName, so the JSON key must match this property name exactly.
 */
data class TaskDetail(var BuildPosition:String,
                      @SerializedName("CheckStatus") var checkStatus:Int,   //检查状态 ：1未检查、2正常、3异常
                      @SerializedName("CheckTime") var checkTime:String?, //检查时间
                      @SerializedName("IsGeneratPoint") var isGeneratPoint:Int,
                      @SerializedName("MacAddress") var macAddress:String, //mac地址
                      @SerializedName("PointName") var pointName:String,  //巡检点名称
                      @SerializedName("PointNo") var pointNo:String,    //巡检点号
                      @SerializedName("TaskPointGuid") var taskPointGuid:String //guid
){  //扩展字段
    /**
     * False when checkTime is null or empty, so rows with no check time hide the time.
     */
    val isTimeShow:Boolean
        get() = run {
            if (checkTime.isNullOrEmpty()){
                return false
            }
            return true
        }
    /**
     * Only status 1 hides the status; any other value, even one outside 1 to 3, shows it.
     */
    val isStatusShow:Boolean
        get() = run {
            if (checkStatus == 1){
                return false
            }
            return true
        }
    /**
     * Any value other than 2 or 3, such as 1, falls back to the not-inspected label.
     */
    val statusString:String
        get() = run {
            when(checkStatus){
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
     * The color is parsed again on every read.
     */
    val levelColor:Int
        get() = run {
            when(checkStatus){
                2 -> {
                    return Color.parseColor("#05CCAB")
                }
                3 -> {
                    return Color.parseColor("#FF587D")
                }
                else -> {
                    return Color.parseColor("#CCCCCC")
                }


            }
        }

    /**
     * Returns a drawable resource ID, not a color, using the same split as levelColor.
     */
    val levelBackGround:Int
        get() = run {
            when(checkStatus){
                2 -> {
                    return R.drawable.bg_event_level_green
                }
                3 -> {
                    return R.drawable.bg_event_level_red
                }
                else -> {
                    return R.drawable.bg_event_level_gray
                }


            }
        }

}
