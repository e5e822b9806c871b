package com.welvato.peoplesafe.model.bean.businessManage

/*
* 报警事件数
* */
data class AlarmEventNum(
    var ControllerRecordNum: Int,
    var DeviceRecordNum: Int,
    var MissingReportNum: Int
)
