/*
 * Gson-mapped device detail whose computed properties turn the raw status name into a display
 * label and an Android colour for the UI.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color

data class NormalDeviceDetail(
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("DeviceSerialNum") var deviceSerialNum: String,
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    @SerializedName("EffectiveDate") var effectiveDate: String,
    @SerializedName("Guid") var guid: String,
    @SerializedName("ParamValueModel") var paramValueModel: List<ParamValue>
) {

    /**
     * Prefixes the status with "设备", so a status of "正常" reads "设备正常".
     */
    val statusName: String
        get() = "设备$deviceStatusName"

    /**
     * Matches the exact status text, so any value other than "正常" or "失效", including an empty one,
     * falls to the else colour.
     */
    val statusColor: Int
        get() = when (deviceStatusName) {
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
        @SerializedName("ParamName") var paramName: String,
        @SerializedName("ParamValue") var paramValue: String
    )

}
