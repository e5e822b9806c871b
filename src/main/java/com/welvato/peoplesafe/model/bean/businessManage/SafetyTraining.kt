/*
 * Maps a safety-training record from JSON via Gson and formats its time span and participant count
 * for display.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

/**
 * @Description 安全培训
 */
data class SafetyTraining(
    @SerializedName("EndTime") var endTime: String,// 结束时间
    @SerializedName("FireTrainGuid") var fireTrainGuid: String,// GUID
    @SerializedName("Organizer") var organizer: String,// 组织人
    @SerializedName("PartNum") var partNum: Int,// 参与人数
    @SerializedName("StartTime") var startTime: String,// 开始时间
    @SerializedName("TrainAddr") var trainAddr: String,// 地点
    @SerializedName("TrainTitle") var trainTitle: String,// 标题
    @SerializedName("UnitName") var unitName: String // 单位
) {

    fun getTime(): String {
        // Both times are joined exactly as received, with no parsing or reformatting.
        return "$startTime 至 $endTime"
    }

    fun getNum(): String {
        // For example, partNum 12 yields "12人"; zero gives "0人".
        return "${partNum}人"
    }
}
