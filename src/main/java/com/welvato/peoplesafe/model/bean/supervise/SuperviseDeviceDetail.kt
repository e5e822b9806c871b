package com.welvato.peoplesafe.model.bean.supervise

/**
 * isCollapse is a constructor property, so it counts in equals and copy and defaults to false.
 * SecondaryDeviceList may be null.
 */
data class SuperviseDeviceDetail(
    var AlarmDeviceCount: Int,// 报警设备数量
    var ExceptionDeviceCount: Int,//超期未检设备数量
    var FaultDeviceCount: Int,//	故障设备数量
    var NormalDeviceCount: Int,//正常设备数
    var SecondaryDeviceList: List<SecondaryDevice>?,//设备信息列表
    var SystemTypeText: String,//系统分类
    var TotalDeviceCount: Int,//设备数量

    var isCollapse: Boolean = false
    ) {
    data class SecondaryDevice(
        var AlarmDeviceNum: Int,//告警设备数量
        var DeviceSourceText: String,//设备来源
        var ExceptionDeviceNum: Int,// 超期设备数量
        var FaultDeviceNum: Int,//故障设备数量
        var NormalDeviceNum: Int,//正常设备数量
        var SystemTypeText: String,//系统分类
        var TotalDeviceNum: Int//总设备数
    )
}
