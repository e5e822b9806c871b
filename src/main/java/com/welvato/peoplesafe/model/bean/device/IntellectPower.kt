package com.welvato.peoplesafe.model.bean.device

/**
 * 【安全用电+智能用电】分表数据
 */
data class IntellectPower(
    var CurrentValue: Int,
    var IntellectLinePwerList: List<IntellectPowerLine>,
    var IntellectPwerSum: IntellectPowerSum)
{
    /**
     * SecondaryLinePwerList may be null, so check it before iterating. isCollapse defaults to
     * false, so it can be left out when building a line.
     */
    data class IntellectPowerLine(
        var CurrentMonthVaule: Int,
        var CurrentYearValue: Int,
        var DeviceGuid: String,
        var LineGuid: String,
        var LineName: String,
        var LineNo: Int,
        var PwerGuid: String,
        var SecondaryLinePwerList: List<SecondLinePowerLine>?,
        var UpMonthValue: Int,
        var isCollapse:Boolean=false) {

        data class SecondLinePowerLine(
            var CurrentMonthVaule: Int,
            var CurrentYearValue: Int,
            var DeviceGuid: String,
            var JoinLineNo: Int,
            var LineGuid: String,
            var LineName: String,
            var PwerGuid: String,
            var UpMonthValue: Int
        )
    }


    /**
     * Has the same fields as SecondLinePowerLine but is a separate type, so a value of one cannot
     * be passed where the other is expected.
     */
    data class IntellectPowerSum(
        var CurrentMonthVaule: Int,
        var CurrentYearValue: Int,

        var DeviceGuid: String,
        var JoinLineNo: Int,
        var LineGuid: String,
        var LineName: String,
        var PwerGuid: String,
        var UpMonthValue: Int)


}
