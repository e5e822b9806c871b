package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

/**
 * Type is a String here, unlike the Int Type on AloneDevice.
 */
data class AloneDeviceBind(@SerializedName("AppUserGuid") var appUserGuid: String, var deviceGuid: String, @SerializedName("Type") var type: String)
