/*
 * Holds one inspection point's result, filled by Gson from the JSON keys named in the
 * SerializedName annotations, and derives display values from it. checkStatus drives the status
 * text, the colour and the background drawable alike: 2 means normal, 3 means abnormal, and any
 * other value falls back to not inspected. The content and media properties are rebuilt on every
 * read. They parse the raw checkContent JSON string and split the comma-separated photo and voice
 * fields into MediaFile entries.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.model.bean.inspection.ResultContent

data class BusinessPointResult(
    @SerializedName("BuildFloor") var buildFloor: String,
    @SerializedName("CheckContent") var checkContent: String?,
    @SerializedName("CheckResult") var checkResult: String,
    @SerializedName("CheckStatus") var checkStatus: Int,
    @SerializedName("CheckTime") var checkTime: String,
    @SerializedName("Description") var description: String,
    @SerializedName("EmpName") var empName: String?,
    @SerializedName("EmpPhone") var empPhone: String,
    @SerializedName("GeneralDeviceStatus") var generalDeviceStatus: String,
    @SerializedName("GeneralDeviceValue") var generalDeviceValue: String,
    @SerializedName("MacAddress") var macAddress: String,
    @SerializedName("Photos") var photos: String?,
    @SerializedName("PointGuid") var pointGuid: String,
    @SerializedName("PointName") var pointName: String,
    @SerializedName("PointNo") var pointNo: String,
    @SerializedName("Position") var position: String,
    @SerializedName("Video") var video: String?,
    @SerializedName("Voices") var voices: String?
) {
    //是否显示巡检时间
    fun isTimeShow(): Boolean {
        return checkTime.isNotEmpty()
    }

    //人员文本
    fun getPersonString(): String {
        // A null empName yields " | " with nothing after the separator.
        return " | ${empName?:""}"
    }
    //是否显示巡检状态
    fun isStatusShow(): Boolean {
        // Any value other than 1 shows the status, so unknown codes are shown too and read as not
        // inspected through getStatusString.
        return checkStatus != 1
    }

    //巡检内容，先去掉转义的引号再解析
    val content: List<ResultContent> get() {
        if(checkContent.isNullOrEmpty()){
            return ArrayList()
        }
        val typeToken = object : TypeToken<List<ResultContent>>() {}.type
        // Each escaped quote \" becomes a plain quote before parsing, so {\"Name\":1} parses as
        // {"Name":1}; a new Gson and a new list are built on every access.
        val list = Gson().fromJson<List<ResultContent>>(checkContent!!.replace("\\\"","\""),typeToken)
        return list
    }

    //图片、视频和语音
    val media: ArrayList<MediaFile> get() {
        val list = ArrayList<MediaFile>()
        if(!photos.isNullOrEmpty()){
            // The comma split keeps empty segments, so "a.jpg,,b.jpg" gives three photo entries,
            // one of them with an empty path.
            val temp = photos!!.split(",")
            for(t in temp){
                // Type code 1 marks a photo, 2 the single video and 3 each voice clip; the first
                // argument is always empty here.
                list.add(MediaFile("",1,t))
            }
        }
        if(!video.isNullOrEmpty()){
            list.add(MediaFile("",2,video!!))
        }
        if(!voices.isNullOrEmpty()){
            val temp = voices!!.split(",")
            for(t in temp){
                list.add(MediaFile("",3,t))
            }
        }
        return list
    }

    //图片和视频
    val media2: ArrayList<MediaFile> get() {
        // Same as media but leaves out the voices.
        val list = ArrayList<MediaFile>()
        if(!photos.isNullOrEmpty()){
            val temp = photos!!.split(",")
            for(t in temp){
                list.add(MediaFile("",1,t))
            }
        }
        if(!video.isNullOrEmpty()){
            list.add(MediaFile("",2,video!!))
        }
        return list
    }

    fun getStatusString(): String {
        when (checkStatus) {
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
        when (checkStatus) {
            2 -> {
                // Green for normal, red for abnormal and grey otherwise, matching the drawables
                // chosen in getLevelBackGround.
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
        when (checkStatus) {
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
