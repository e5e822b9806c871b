package com.welvato.peoplesafe.model.bean.businessManage

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.model.bean.inspection.ResultContent

data class BusinessPointResult(
    var BuildFloor: String,
    var CheckContent: String?,
    var CheckResult: String,
    var CheckStatus: Int,
    var CheckTime: String,
    var Description: String,
    var EmpName: String?,
    var EmpPhone: String,
    var GeneralDeviceStatus: String,
    var GeneralDeviceValue: String,
    var MacAddress: String,
    var Photos: String?,
    var PointGuid: String,
    var PointName: String,
    var PointNo: String,
    var Position: String,
    var Video: String?,
    var Voices: String?
) {
    //是否显示巡检时间
    fun isTimeShow(): Boolean {
        return CheckTime.isNotEmpty()
    }

    //人员文本
    fun getPersonString(): String {
        // A null name still yields the separator, giving " | ".
        return " | ${EmpName?:""}"
    }
    //是否显示巡检状态
    fun isStatusShow(): Boolean {
        // Every status except 1 shows the status.
        return CheckStatus != 1
    }

    //巡检内容，先去掉转义的引号再解析
    fun getContent(): List<ResultContent> {
        // Null or empty content gives an empty list without parsing.
        if(CheckContent.isNullOrEmpty()){
            return ArrayList()
        }
        val typeToken = object : TypeToken<List<ResultContent>>() {}.type
        // Backslash-escaped quotes are turned into plain quotes first so the JSON parses; a
        // malformed string makes Gson throw rather than return an empty list.
        val list = Gson().fromJson<List<ResultContent>>(CheckContent!!.replace("\\\"","\""),typeToken)
        return list
    }

    //图片、视频和语音
    fun getMedia(): ArrayList<MediaFile> {
        val list = ArrayList<MediaFile>()
        if(!Photos.isNullOrEmpty()){
            // Comma-separated, each piece becomes one photo entry of type 1. Video is type 2 and
            // kept whole, voices are type 3.
            val temp = Photos!!.split(",")
            for(t in temp){
                list.add(MediaFile("",1,t))
            }
        }
        if(!Video.isNullOrEmpty()){
            list.add(MediaFile("",2,Video!!))
        }
        if(!Voices.isNullOrEmpty()){
            val temp = Voices!!.split(",")
            for(t in temp){
                list.add(MediaFile("",3,t))
            }
        }
        return list
    }

    //图片和视频
    fun getMedia2(): ArrayList<MediaFile> {
        val list = ArrayList<MediaFile>()
        if(!Photos.isNullOrEmpty()){
            val temp = Photos!!.split(",")
            for(t in temp){
                list.add(MediaFile("",1,t))
            }
        }
        if(!Video.isNullOrEmpty()){
            list.add(MediaFile("",2,Video!!))
        }
        return list
    }

    fun getStatusString(): String {
        // Only 2 and 3 are named; any other value, including 1, reads as not inspected. Colour and
        // background use the same mapping.
        when (CheckStatus) {
            2 -> {
                return "正常"
            }
            3 -> {
                return "异常"
            }
            else -> {
                return "未巡检"
            }
        }
    }

    fun getLevelColor(): Int {
        when (CheckStatus) {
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

    fun getLevelBackGround(): Int {
        when (CheckStatus) {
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
