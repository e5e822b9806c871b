package com.welvato.peoplesafe.model.bean.supervise

/**
 * UpdateDate stays a String; any parsing or date ordering is left to callers.
 */
data class SuperviseTrend(
        var AlarmDeviceCount: Int,
        var ExceptionDeviceCount: Int,
        var FaultDeviceCount: Int,
        var NormalDeviceCount: Int,
        var UpdateDate: String
)
