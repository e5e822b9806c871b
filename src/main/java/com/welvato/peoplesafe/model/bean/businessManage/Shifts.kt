package com.welvato.peoplesafe.model.bean.businessManage

data class Shifts(
    var HandoverRecordList:List<HandoverRecord>,
    var IsShow:Boolean//是否显示
) {
    data class HandoverRecord(
        var ControllerCheckNum:Int,//巡查数
        var ControllerRecordNum:Int,//上报隐患
        var DutyEmpList:List<DutyEmp>,//值班人员
        var DutyName:String,//跟岗班次
        var HandoverGuid:String,//班次Guid
        var IsConfirm:Int,//是否确认
        var MissingReportNum:Int,//未上报数
        var OffWorkTime:String,//下班时间
        var OnWorkTime:String//上班时间
    ) {
        data class DutyEmp(
            var EmpName:String,
            var Type:Int
        )
        //工作时间
        fun getWorkTime():String = OnWorkTime + "   " + OffWorkTime
        //值班人员姓名，逗号分隔
        fun getEmpName():String {
            // An empty duty list returns an empty string.
            var empName = ""
            DutyEmpList.forEachIndexed { index, dutyEmp ->
                empName += if(index < DutyEmpList.size - 1) {
                    dutyEmp.EmpName + ","
                } else {
                    dutyEmp.EmpName
                }
            }
            return empName
        }
    }
}
