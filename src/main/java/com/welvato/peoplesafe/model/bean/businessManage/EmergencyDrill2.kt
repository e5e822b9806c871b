package com.welvato.peoplesafe.model.bean.businessManage

data class EmergencyDrill2(
    var DrillAddr: String, var DrillTitle: String, var EndTime: String,
    var FireDrillGuid: String, var Organizer: String, var PartNum: Int,
    var StartTime: String, var UnitName: String
) {
    fun getTime(): String = StartTime + " 至 " + EndTime
    /**
     * Headcount label as in EmergencyDrill, e.g. PartNum 30 gives "30人".
     */
    fun getNum(): String = PartNum.toString() + "人"
}
