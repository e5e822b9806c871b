/*
 * Holds one shift handover record read from JSON by Gson and builds two display strings from it:
 * the work time span and the comma-joined duty employee names.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class ShiftsRecord(
    @SerializedName("ControllerCheckNum") var controllerCheckNum: Int,
    @SerializedName("ControllerRecordNum") var controllerRecordNum: Int,
    @SerializedName("DutyEmpList") var dutyEmpList: List<DutyEmp>,
    @SerializedName("DutyName") var dutyName: String,
    @SerializedName("HandoverGuid") var handoverGuid: String,
    @SerializedName("IsConfirm") var isConfirm: Int,
    @SerializedName("MissingReportNum") var missingReportNum: Int,
    @SerializedName("OffWorkTime") var offWorkTime: String,
    @SerializedName("OnWorkTime") var onWorkTime: String,
    @SerializedName("UnitName") var unitName: String
) {
    /**
     * One duty employee with a name and a numeric Type, kept exactly as received.
     */
    data class DutyEmp(
        @SerializedName("EmpName") var empName: String,
        @SerializedName("Type") var type: Int
    )


    /**
     * Joins the on and off times with three spaces, so "08:00" and "17:00" give "08:00   17:00".
     */
    fun getWorkTime(): String {
        return "$onWorkTime   $offWorkTime"
    }

    /**
     * Uses a bare comma with no space, so employees A and B give "A,B"; an empty list gives an
     * empty string.
     */
    fun getEmpName(): String {
        return dutyEmpList.joinToString(separator = ",") { it.empName }
    }
}
