package com.welvato.peoplesafe.model.bean.businessManage

data class ShiftsRecord(
    var ControllerCheckNum: Int,
    var ControllerRecordNum: Int,
    var DutyEmpList: List<DutyEmp>,
    var DutyName: String,
    var HandoverGuid: String,
    var IsConfirm: Int,
    var MissingReportNum: Int,
    var OffWorkTime: String,
    var OnWorkTime: String,
    var UnitName: String
) {
    data class DutyEmp(
        var EmpName: String,
        var Type: Int
    )


    fun getWorkTime(): String {
        /**
         * Three spaces separate the times, e.g. "08:00   18:00"; neither is parsed.
         */
        return "$OnWorkTime   $OffWorkTime"
    }

    fun getEmpName(): String {
        // Bare comma, no space: "A,B"; an empty list gives "".
        return DutyEmpList.joinToString(separator = ",") { it.EmpName }
    }
}
