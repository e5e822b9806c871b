package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

/**
 * @desc Device Event
 */
data class SmartHomeEvent(
    @SerializedName("AlarmDeviceTable") var alarmDeviceTable: String,
    @SerializedName("AlarmEventTable") var alarmEventTable: String,
    @SerializedName("AlarmLocNum") var alarmLocNum: String,
    @SerializedName("CurrentValue") var currentValue: String,
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("EventOccuredTime") var eventOccuredTime: String,
    @SerializedName("EventTypeCode") var eventTypeCode: String,
    @SerializedName("EventTypeText") var eventTypeText: String,
    @SerializedName("Guid") var guid: String,
    @SerializedName("ProcessTime") var processTime: String,
    @SerializedName("Remark") var remark: String,
    @SerializedName("ResultType") var resultType: String,
    @SerializedName("UnitName") var unitName: String,
    @SerializedName("LineName") var lineName: String
)
