/*
 * Holds one electrical line's data as Gson maps it from JSON by each SerializedName key: the
 * line's current readings, the matching maximum for each, a status and an update time. It also
 * carries a list of nested per-parameter readings.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

/**
 * Each current reading, such as nowCurrent, has a matching maximum, such as maxCurrent, for the
 * same quantity.
 */
data class SmartElectricityLineDetail(
    @SerializedName("IntellectParamList") var intellectParamList: List<IntellectParam>,
    @SerializedName("LineGuid") var lineGuid: String,
    @SerializedName("LineName") var lineName: String,
    @SerializedName("LineStatus") var lineStatus: String,
    @SerializedName("MaxCurrent") var maxCurrent: Double,
    @SerializedName("MaxLeakageCurrent") var maxLeakageCurrent: Double,
    @SerializedName("MaxPower") var maxPower: Double,
    @SerializedName("MaxTemp") var maxTemp: Double,
    @SerializedName("MaxVoltage") var maxVoltage: Double,
    @SerializedName("NowCurrent") var nowCurrent: Double,
    @SerializedName("NowLeakageCurrent") var nowLeakageCurrent: Double,
    @SerializedName("NowPower") var nowPower: Double,
    @SerializedName("NowTemp") var nowTemp: Double,
    @SerializedName("NowVoltage") var nowVoltage: Double,
    @SerializedName("UpdateTime") var updateTime: String
) {

    /**
     * Computed again on every read from the current name and status, joined by a middle dot, so
     * "Line1" and "OK" give "Line1·OK".
     */
    val lineNameString: String
        get() = "$lineName·$lineStatus"

    /**
     * Element type of intellectParamList; holds only current readings, with no maximums, each with
     * its own status and update time.
     */
    data class IntellectParam(
        @SerializedName("NowCurrent") var nowCurrent: Double,
        @SerializedName("NowPower") var nowPower: Double,
        @SerializedName("NowTemp") var nowTemp: Double,
        @SerializedName("NowVoltage") var nowVoltage: Double,
        @SerializedName("ParamGuid") var paramGuid: String,
        @SerializedName("ParamName") var paramName: String,
        @SerializedName("ParamStatus") var paramStatus: String,
        @SerializedName("UpdateTime") var updateTime: String,
        @SerializedName("NowLeakageCurrent") var nowLeakageCurrent: Double
    )
}
