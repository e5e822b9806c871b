/*
 * Holds one system category's device status counts, parsed by Gson from JSON keys in capital case,
 * with a nullable per-source breakdown list. The isCollapse flag has no JSON key and defaults to
 * false, so it can carry local expand or collapse state alongside the server data.
 */
package com.welvato.peoplesafe.model.bean.supervise

import com.google.gson.annotations.SerializedName

data class SuperviseDeviceDetail(
    @SerializedName("AlarmDeviceCount") var alarmDeviceCount: Int,// 报警设备数量
    @SerializedName("ExceptionDeviceCount") var exceptionDeviceCount: Int,//超期未检设备数量
    @SerializedName("FaultDeviceCount") var faultDeviceCount: Int,//	故障设备数量
    @SerializedName("NormalDeviceCount") var normalDeviceCount: Int,//正常设备数
    @SerializedName("SecondaryDeviceList") var secondaryDeviceList: List<SecondaryDevice>?,//设备信息列表
    @SerializedName("SystemTypeText") var systemTypeText: String,//系统分类
    @SerializedName("TotalDeviceCount") var totalDeviceCount: Int,//设备数量

    var isCollapse: Boolean = false
    ) {
    /**
     * One entry of the nullable list, giving the same kinds of counts (total, normal, alarm,
     * fault, overdue) split by device source within the category.
     */
    data class SecondaryDevice(
        @SerializedName("AlarmDeviceNum") var alarmDeviceNum: Int,//告警设备数量
        @SerializedName("DeviceSourceText") var deviceSourceText: String,//设备来源
        @SerializedName("ExceptionDeviceNum") var exceptionDeviceNum: Int,// 超期设备数量
        @SerializedName("FaultDeviceNum") var faultDeviceNum: Int,//故障设备数量
        @SerializedName("NormalDeviceNum") var normalDeviceNum: Int,//正常设备数量
        @SerializedName("SystemTypeText") var systemTypeText: String,//系统分类
        @SerializedName("TotalDeviceNum") var totalDeviceNum: Int//总设备数
    )
}
