/*
 * Gson maps a supervision statistics response onto these classes: overall device counts per state
 * and an update date, with an optional breakdown by system type.
 */
package com.welvato.peoplesafe.model.bean.supervise

import com.google.gson.annotations.SerializedName

/**
 * deviceStateList is nullable, so code reading it must handle a response that lacks the list.
 */
data class SuperviseStatistics(
        @SerializedName("AlarmDeviceCount") var alarmDeviceCount: Int,
        @SerializedName("DeviceStateList") var deviceStateList: List<DeviceState>?,
        @SerializedName("ExceptionDeviceCount") var exceptionDeviceCount: Int,
        @SerializedName("FaultDeviceCount") var faultDeviceCount: Int,
        @SerializedName("NormalDeviceCount") var normalDeviceCount: Int,
        @SerializedName("TotalDeviceCount") var totalDeviceCount: Int,
        @SerializedName("UpdateDate") var updateDate: String
) {

    /**
     * Holds the counts for one system type, labelled by systemTypeText; its JSON keys end in Num
     * rather than Count as in the outer class.
     */
    data class DeviceState(
            @SerializedName("AlarmDeviceNum") var alarmDeviceNum: Int,
            @SerializedName("ExceptionDeviceNum") var exceptionDeviceNum: Int,
            @SerializedName("FaultDeviceNum") var faultDeviceNum: Int,
            @SerializedName("NormalDeviceNum") var normalDeviceNum: Int,
            @SerializedName("SystemTypeText") var systemTypeText: String
    )
}
