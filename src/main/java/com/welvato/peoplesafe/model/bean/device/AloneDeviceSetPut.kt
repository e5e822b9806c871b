/*
 * Request payload pairing a device with its attribute settings; type keeps its plain property
 * name.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

data class AloneDeviceSetPut(
    @SerializedName("DeviceGuid") var deviceGuid: String,
    @SerializedName("MonitorSetList") var monitorSetList: List<AloneDeviceSet>,
    var type: Int
)
