/*
 * Gson maps one supervision trend record here: device counts per state at updateDate, which stays
 * the raw string from the JSON.
 */
package com.welvato.peoplesafe.model.bean.supervise

import com.google.gson.annotations.SerializedName

data class SuperviseTrend(
        @SerializedName("AlarmDeviceCount") var alarmDeviceCount: Int,
        @SerializedName("ExceptionDeviceCount") var exceptionDeviceCount: Int,
        @SerializedName("FaultDeviceCount") var faultDeviceCount: Int,
        @SerializedName("NormalDeviceCount") var normalDeviceCount: Int,
        @SerializedName("UpdateDate") var updateDate: String
)
