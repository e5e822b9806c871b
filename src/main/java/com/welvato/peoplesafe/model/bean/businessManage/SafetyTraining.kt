package com.welvato.peoplesafe.model.bean.businessManage

/**
 * @Description 安全培训
 */
data class SafetyTraining(
    var EndTime: String,// 结束时间
    var FireTrainGuid: String,// GUID
    var Organizer: String,// 组织人
    var PartNum: Int,// 参与人数
    var StartTime: String,// 开始时间
    var TrainAddr: String,// 地点
    var TrainTitle: String,// 标题
    var UnitName: String // 单位
) {

    fun getTime(): String {
        // Both times appear exactly as stored, with no parsing or reformatting.
        return "$StartTime 至 $EndTime"
    }

    fun getNum(): String {
        // For example, 12 gives "12人".
        return "${PartNum}人"
    }
}
