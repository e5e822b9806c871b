/*
 * Gson-mapped status entry holding a status code, its display text and a DictGuid reference.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

data class DeviceUse(
    @SerializedName("DictGuid") var dictGuid: String,
    @SerializedName("StatusCode") var statusCode: String,
    @SerializedName("StatusText") var statusText: String
)
