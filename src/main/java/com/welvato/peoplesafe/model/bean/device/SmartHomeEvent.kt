package com.welvato.peoplesafe.model.bean.device

/**
 * @desc Device Event
 */
data class SmartHomeEvent(
    var AlarmDeviceTable: String,
    var AlarmEventTable: String,
    var AlarmLocNum: String,
    var CurrentValue: String,
    var DeviceName: String,
    var DevicePosition: String,
    var EventOccuredTime: String,
    var EventTypeCode: String,
    var EventTypeText: String,
    var Guid: String,
    var ProcessTime: String,
    var Remark: String,
    var ResultType: String,
    var UnitName: String,
    var LineName: String
)
