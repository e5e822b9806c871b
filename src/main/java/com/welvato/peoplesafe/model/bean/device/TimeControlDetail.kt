package com.welvato.peoplesafe.model.bean.device

/**
 * Property names keep their capitalized form; renaming one changes the name that any
 * reflection-based mapping sees.
 */
data class TimeControlDetail(
    var ControlCommand: Int,
    var DeviceGuid: String,
    var GroupCode: Int,
    var RepeatType: String,
    var TimingControlLineList: List<TimingControlLine>,
    var TimingTime: String,
    var TimingType: Int
) {
    data class TimingControlLine(
        var ControlGuid: String,
        var LineGuid: String,
        var Type: Int
    )
}
