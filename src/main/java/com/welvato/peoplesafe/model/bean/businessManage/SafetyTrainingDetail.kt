/*
 * Holds a safety training record read by Gson from PascalCase JSON keys and turns its raw fields
 * into display strings and a media list. Each helper, and the media property, is rebuilt from the
 * stored fields on every call or read.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.common.MediaFile

//安全培训详情
data class SafetyTrainingDetail(
    @SerializedName("EndTime") var endTime:String,//结束时间
    @SerializedName("FileType") var fileType:Int,//附件类型
    @SerializedName("FileUrl") var fileUrl:String,//附件
    @SerializedName("Organizer") var organizer:String,//组织人
    @SerializedName("PartNum") var partNum:Int,//参加人员
    @SerializedName("Photos") var photos:String?,//现场照片;逗号分割
    @SerializedName("StartTime") var startTime:String,//开始时间
    @SerializedName("TrainAddr") var trainAddr:String,//培训地点
    @SerializedName("TrainTitle") var trainTitle:String,//培训主题
    @SerializedName("Video") var video:String?//现场视频
){
    //培训时间
    fun getTime():String = startTime + " 至 " + endTime
    //人数
    fun getNum():String = partNum.toString() + "人"
    //附件名称
    fun getFileName():String {
        // Keeps the extension from the last dot onward, so a URL ending in "plan.pdf" gives
        // "演练附件.pdf".
        val index = fileUrl.lastIndexOf(".")
        val suffix = fileUrl.substring(index)
        return "演练附件$suffix"
    }
    //现场图片和视频
    val media:ArrayList<MediaFile> get() {
        val mediaFiles = arrayListOf<MediaFile>()
        // Photos come first, in their comma-separated order, each added with 1; the video follows
        // with 2. For example, "a.jpg,b.jpg" plus a video gives three entries.
        if(!photos.isNullOrEmpty()) {
            val imagsList = photos!!.split(",")
            imagsList.forEach {
                mediaFiles.add(MediaFile("", 1, it))
            }
        }
        if(!video.isNullOrEmpty()) {
            mediaFiles.add(MediaFile("", 2, video!!))
        }
        return mediaFiles
    }
}
