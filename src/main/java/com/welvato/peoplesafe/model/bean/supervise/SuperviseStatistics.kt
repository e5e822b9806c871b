package com.welvato.peoplesafe.model.bean.supervise

/**
 * DeviceStateList is nullable, so callers must handle a missing list apart from an empty one.
 */
data class SuperviseStatistics(
        var AlarmDeviceCount: Int,
        var DeviceStateList: List<DeviceState>?,
        var ExceptionDeviceCount: Int,
        var FaultDeviceCount: Int,
        var NormalDeviceCount: Int,
        var TotalDeviceCount: Int,
        var UpdateDate: String
) {

    data class DeviceState(
            var AlarmDeviceNum: Int,
            var ExceptionDeviceNum: Int,
            var FaultDeviceNum: Int,
            var NormalDeviceNum: Int,
            var SystemTypeText: String
    )
}
