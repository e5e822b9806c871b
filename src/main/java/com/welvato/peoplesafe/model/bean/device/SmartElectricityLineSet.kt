package com.welvato.peoplesafe.model.bean.device

data class SmartElectricityLineSet(
    var GetJoinIntellectLineList: List<GetJoinIntellectLine>,
    var IsRemoteControl: Int,
    var JoinLineNo: Int,
    var LineGuid: String,
    var LineName: String,
    var LineNo: String,
    var MaxCurrent: Double,
    var MaxLeakageCurrent: Double,
    var MaxPower: Double,
    var MaxTemp: Double,
    var MaxVoltage: Double
) {
    /**
     * checked defaults to false, so each joinable line starts unselected unless a caller sets it.
     */
    data class GetJoinIntellectLine(
        var LineName: String,
        var LineNo: Int,
        var checked: Boolean = false,
    )
}
