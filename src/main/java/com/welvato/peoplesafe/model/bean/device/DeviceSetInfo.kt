/*
 * Gson-mapped record of one device setting command, with its creation time, identifier and
 * operator, all kept as strings.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

data class DeviceSetInfo(
    @SerializedName("Cmd") var cmd: String,
    @SerializedName("CreateTime") var createTime: String,
    @SerializedName("Guid") var guid: String,
    @SerializedName("Operator") var operator: String
)
