/*
 * Gson-mapped settings for one electricity line: its identity, a remote-control flag, maximum
 * limits for current, leakage current, power, temperature and voltage, and a nested list of lines
 * it can join. LineNo is a String here but an Int in the nested entries.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

data class SmartElectricityLineSet(
    @SerializedName("GetJoinIntellectLineList") var getJoinIntellectLineList: List<GetJoinIntellectLine>,
    @SerializedName("IsRemoteControl") var isRemoteControl: Int,
    @SerializedName("JoinLineNo") var joinLineNo: Int,
    @SerializedName("LineGuid") var lineGuid: String,
    @SerializedName("LineName") var lineName: String,
    @SerializedName("LineNo") var lineNo: String,
    @SerializedName("MaxCurrent") var maxCurrent: Double,
    @SerializedName("MaxLeakageCurrent") var maxLeakageCurrent: Double,
    @SerializedName("MaxPower") var maxPower: Double,
    @SerializedName("MaxTemp") var maxTemp: Double,
    @SerializedName("MaxVoltage") var maxVoltage: Double
) {
    /**
     * The checked field has no SerializedName, so Gson fills it only from a JSON key literally
     * named checked; when that key is absent it stays false.
     */
    data class GetJoinIntellectLine(
        @SerializedName("LineName") var lineName: String,
        @SerializedName("LineNo") var lineNo: Int,
        var checked: Boolean = false,
    )
}
