package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

/*
* 报警事件数
* */
data class AlarmEventNum(
    @SerializedName("ControllerRecordNum") var controllerRecordNum: Int,
    @SerializedName("DeviceRecordNum") var deviceRecordNum: Int,
    @SerializedName("MissingReportNum") var missingReportNum: Int
)
