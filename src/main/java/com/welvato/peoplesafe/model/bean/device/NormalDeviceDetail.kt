package com.welvato.peoplesafe.model.bean.device

import android.graphics.Color

data class NormalDeviceDetail(
    var DeviceName: String,
    var DevicePosition: String,
    var DeviceSerialNum: String,
    var DeviceStatusName: String,
    var EffectiveDate: String,
    var Guid: String,
    var ParamValueModel: List<ParamValue>
) {

    /**
     * Computed on each read, so it follows later changes to DeviceStatusName.
     */
    val statusName: String
        get() = "设备$DeviceStatusName"

    /**
     * Matches DeviceStatusName exactly. Any status text other than the two listed falls through to
     * the #FF587D color.
     */
    val statusColor: Int
        get() = when (DeviceStatusName) {
            "正常" -> {
                Color.parseColor("#06CD22")
            }
            "失效" -> {
                Color.parseColor("#CCCCCC")
            }
            else -> {
                Color.parseColor("#FF587D")
            }
        }

    data class ParamValue(
        var ParamName: String,
        var ParamValue: String
    )

}
