/*
 * Holds a timed device-control record that Gson fills from JSON, with each SerializedName giving
 * the capitalised key; the outer record carries the schedule and command.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

data class TimeControlDetail(
    @SerializedName("ControlCommand") var controlCommand: Int,
    @SerializedName("DeviceGuid") var deviceGuid: String,
    @SerializedName("GroupCode") var groupCode: Int,
    @SerializedName("RepeatType") var repeatType: String,
    @SerializedName("TimingControlLineList") var timingControlLineList: List<TimingControlLine>,
    @SerializedName("TimingTime") var timingTime: String,
    @SerializedName("TimingType") var timingType: Int
) {
    /**
     * One entry of timingControlLineList, pairing a controlGuid with a lineGuid and a numeric
     * type.
     */
    data class TimingControlLine(
        @SerializedName("ControlGuid") var controlGuid: String,
        @SerializedName("LineGuid") var lineGuid: String,
        @SerializedName("Type") var type: Int
    )
}
