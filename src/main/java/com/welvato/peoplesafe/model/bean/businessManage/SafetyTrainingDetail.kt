package com.welvato.peoplesafe.model.bean.businessManage

import com.welvato.peoplesafe.model.bean.common.MediaFile

//安全培训详情
data class SafetyTrainingDetail(
    var EndTime:String,//结束时间
    var FileType:Int,//附件类型
    var FileUrl:String,//附件
    var Organizer:String,//组织人
    var PartNum:Int,//参加人员
    var Photos:String?,//现场照片;逗号分割
    var StartTime:String,//开始时间
    var TrainAddr:String,//培训地点
    var TrainTitle:String,//培训主题
    var Video:String?//现场视频
){
    //培训时间
    fun getTime():String = StartTime + " 至 " + EndTime
    //人数
    fun getNum():String = PartNum.toString() + "人"
    //附件名称
    fun getFileName():String {
        val index = FileUrl.lastIndexOf(".")
        // The suffix keeps the dot, so "x/plan.pdf" gives "演练附件.pdf".
        val suffix = FileUrl.substring(index)
        return "演练附件$suffix"
    }
    //现场图片和视频
    fun getMedia():ArrayList<MediaFile> {
        val mediaFiles = arrayListOf<MediaFile>()
        if(!Photos.isNullOrEmpty()) {
            // Each comma-separated entry becomes one image item (type 1), so "a.jpg,b.jpg" gives
            // two.
            val imagsList = Photos!!.split(",")
            imagsList.forEach {
                mediaFiles.add(MediaFile("", 1, it))
            }
        }
        // The video (type 2) always follows the photos. Null or empty fields add nothing, so the
        // list may be empty.
        if(!Video.isNullOrEmpty()) {
            mediaFiles.add(MediaFile("", 2, Video!!))
        }
        return mediaFiles
    }
}
