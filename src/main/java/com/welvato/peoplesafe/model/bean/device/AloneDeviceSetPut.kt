package com.welvato.peoplesafe.model.bean.device

/**
 * Groups one device's Guid with its list of attribute settings.
 */
data class AloneDeviceSetPut(
    var DeviceGuid: String,
    var MonitorSetList: List<AloneDeviceSet>,
    var type: Int
)
