package com.welvato.peoplesafe.model.bean.device

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName

/**
 * Type is a String here, unlike the Int Type on AloneDevice.
 */
data class AloneDeviceBind(@SerializedName("AppUserGuid") var appUserGuid: String, var deviceGuid: String, @SerializedName("Type") var type: String) {
    companion object {
        /** The binding data of a scanned code, or null when the text is not valid binding JSON or is empty. */
        fun fromScan(result: String): AloneDeviceBind? = try {
            Gson().fromJson(result, AloneDeviceBind::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }
}
