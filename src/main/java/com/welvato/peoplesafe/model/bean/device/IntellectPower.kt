/*
 * Holds one reading parsed by Gson in three levels: a summary record, a list of lines, and for
 * each line an optional list of secondary lines. Each JSON key is bound through its
 * @SerializedName annotation, so the Kotlin names must keep those keys exactly. Every field is a
 * var, so values can be changed after parsing.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

/**
 * 【安全用电+智能用电】分表数据
 */
data class IntellectPower(
    @SerializedName("CurrentValue") var currentValue: Int,
    @SerializedName("IntellectLinePwerList") var intellectLinePwerList: List<IntellectPowerLine>,
    @SerializedName("IntellectPwerSum") var intellectPwerSum: IntellectPowerSum)
{
    /**
     * A line's current-month, current-year and previous-month values. The secondary list is
     * nullable, so callers must check it before iterating. isCollapse has no annotation, so Gson
     * binds it by its field name, and it is false when built in code.
     */
    data class IntellectPowerLine(
        @SerializedName("CurrentMonthVaule") var currentMonthVaule: Int,
        @SerializedName("CurrentYearValue") var currentYearValue: Int,
        @SerializedName("DeviceGuid") var deviceGuid: String,
        @SerializedName("LineGuid") var lineGuid: String,
        @SerializedName("LineName") var lineName: String,
        @SerializedName("LineNo") var lineNo: Int,
        @SerializedName("PwerGuid") var pwerGuid: String,
        @SerializedName("SecondaryLinePwerList") var secondaryLinePwerList: List<SecondLinePowerLine>?,
        @SerializedName("UpMonthValue") var upMonthValue: Int,
        var isCollapse:Boolean=false) {

        /**
         * A row nested under a line, with the same value fields as the line but JoinLineNo in
         * place of LineNo.
         */
        data class SecondLinePowerLine(
            @SerializedName("CurrentMonthVaule") var currentMonthVaule: Int,
            @SerializedName("CurrentYearValue") var currentYearValue: Int,
            @SerializedName("DeviceGuid") var deviceGuid: String,
            @SerializedName("JoinLineNo") var joinLineNo: Int,
            @SerializedName("LineGuid") var lineGuid: String,
            @SerializedName("LineName") var lineName: String,
            @SerializedName("PwerGuid") var pwerGuid: String,
            @SerializedName("UpMonthValue") var upMonthValue: Int
        )
    }


    /**
     * Has the same fields as SecondLinePowerLine but is a separate type, so one cannot be passed
     * where the other is expected.
     */
    data class IntellectPowerSum(
        @SerializedName("CurrentMonthVaule") var currentMonthVaule: Int,
        @SerializedName("CurrentYearValue") var currentYearValue: Int,

        @SerializedName("DeviceGuid") var deviceGuid: String,
        @SerializedName("JoinLineNo") var joinLineNo: Int,
        @SerializedName("LineGuid") var lineGuid: String,
        @SerializedName("LineName") var lineName: String,
        @SerializedName("PwerGuid") var pwerGuid: String,
        @SerializedName("UpMonthValue") var upMonthValue: Int)


}
