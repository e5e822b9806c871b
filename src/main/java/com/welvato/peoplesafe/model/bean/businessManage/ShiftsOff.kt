package com.welvato.peoplesafe.model.bean.businessManage

/**
 * Reuses ShiftsRecord.DutyEmp for the duty list; unlike ShiftsExecutor, not Parcelable.
 */
data class ShiftsOff(
    val ControllerCheckNum: Int,
    val ControllerRecordNum: Int,
    val DeviceRecordNum: Int,
    val DutyEmpList: List<ShiftsRecord.DutyEmp>,
    val HandoverGuid: String,
    val MissingReportNum: Int,
    val OffWorkTime: String,
    val OnWorkTime: String
)
