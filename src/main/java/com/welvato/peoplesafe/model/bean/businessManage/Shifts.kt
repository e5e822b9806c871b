/*
 * Maps a shift handover response read by Gson. The outer object holds the list of handover records
 * and a display flag. Each record holds its duty staff, counters and on and off times, plus
 * helpers that format the work time and the staff names for display.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class Shifts(
    @SerializedName("HandoverRecordList") var handoverRecordList:List<HandoverRecord>,
    @SerializedName("IsShow") var isShow:Boolean//是否显示
) {
    data class HandoverRecord(
        @SerializedName("ControllerCheckNum") var controllerCheckNum:Int,//巡查数
        @SerializedName("ControllerRecordNum") var controllerRecordNum:Int,//上报隐患
        @SerializedName("DutyEmpList") var dutyEmpList:List<DutyEmp>,//值班人员
        @SerializedName("DutyName") var dutyName:String,//跟岗班次
        @SerializedName("HandoverGuid") var handoverGuid:String,//班次Guid
        @SerializedName("IsConfirm") var isConfirm:Int,//是否确认
        @SerializedName("MissingReportNum") var missingReportNum:Int,//未上报数
        @SerializedName("OffWorkTime") var offWorkTime:String,//下班时间
        @SerializedName("OnWorkTime") var onWorkTime:String//上班时间
    ) {
        data class DutyEmp(
            @SerializedName("EmpName") var empName:String,
            @SerializedName("Type") var type:Int
        )
        //工作时间
        fun getWorkTime():String = onWorkTime + "   " + offWorkTime
        //值班人员姓名，逗号分隔
        fun getEmpName():String {
            // Adds a comma after every name except the last. For example, names A, B and C give
            // "A,B,C", a single name is returned alone, and an empty list returns an empty string.
            var empName = ""
            dutyEmpList.forEachIndexed { index, dutyEmp ->
                empName += if(index < dutyEmpList.size - 1) {
                    dutyEmp.empName + ","
                } else {
                    dutyEmp.empName
                }
            }
            return empName
        }
    }
}
