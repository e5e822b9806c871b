/*
 * Holds a shift's off-duty summary read from JSON by Gson: check, record and missing-report
 * counts, the on-duty employees and the on and off work times.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

/**
 * Parses its employee list with ShiftsRecord.DutyEmp, so changing that nested class changes both
 * models; every property is val and fixed once parsed.
 */
data class ShiftsOff(
    @SerializedName("ControllerCheckNum") val controllerCheckNum: Int,
    @SerializedName("ControllerRecordNum") val controllerRecordNum: Int,
    @SerializedName("DeviceRecordNum") val deviceRecordNum: Int,
    @SerializedName("DutyEmpList") val dutyEmpList: List<ShiftsRecord.DutyEmp>,
    @SerializedName("HandoverGuid") val handoverGuid: String,
    @SerializedName("MissingReportNum") val missingReportNum: Int,
    @SerializedName("OffWorkTime") val offWorkTime: String,
    @SerializedName("OnWorkTime") val onWorkTime: String
)
