package com.welvato.peoplesafe.model.bean.device

data class SmartElectricityLineDetail(
    var IntellectParamList: List<IntellectParam>,
    var LineGuid: String,
    var LineName: String,
    var LineStatus: String,
    var MaxCurrent: Double,
    var MaxLeakageCurrent: Double,
    var MaxPower: Double,
    var MaxTemp: Double,
    var MaxVoltage: Double,
    var NowCurrent: Double,
    var NowLeakageCurrent: Double,
    var NowPower: Double,
    var NowTemp: Double,
    var NowVoltage: Double,
    var UpdateTime: String
) {

    /**
     * Joined with a middle dot, e.g. LineName "L1" and LineStatus "Normal" give "L1·Normal";
     * recomputed on every read, so later edits to either field show up.
     */
    val lineNameString: String
        get() = "$LineName·$LineStatus"

    data class IntellectParam(
        var NowCurrent: Double,
        var NowPower: Double,
        var NowTemp: Double,
        var NowVoltage: Double,
        var ParamGuid: String,
        var ParamName: String,
        var ParamStatus: String,
        var UpdateTime: String,
        var NowLeakageCurrent: Double
    )
}
