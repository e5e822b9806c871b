/*
 * Gson model for one drill's detail, adding an attachment name and a media list built from the
 * photo and video fields.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.common.MediaFile

data class EmergencyDrillDetail(
    @SerializedName("DrillAddr") var drillAddr: String, var DrillTitle: String, var EndTime: String,
    @SerializedName("FileType") var fileType: Int, var FileUrl: String, var Organizer: String,
    @SerializedName("PartNum") var partNum: Int, var Photos: String?, var StartTime: String, var Video: String?
) {
    fun getTime(): String = StartTime + " 至 " + EndTime
    fun getNum(): String = partNum.toString() + "人"
    /**
     * Keeps the text from the last dot on, e.g. "a/plan.pdf" gives "演练附件.pdf".
     */
    fun getFileName() = "演练附件${FileUrl.substring(FileUrl.lastIndexOf("."))}"
    /**
     * Rebuilt on every access: one entry with 1 per comma-separated photo path, then one with 2
     * for the video.
     */
    val media: ArrayList<MediaFile> get() {
        val medias = ArrayList<MediaFile>()
        if (!Photos.isNullOrEmpty()) {
            for (path in Photos!!.split(",")) {
                medias.add(MediaFile("", 1, path))
            }
        }
        if (!Video.isNullOrEmpty()) {
            medias.add(MediaFile("", 2, Video!!))
        }
        return medias
    }
}
