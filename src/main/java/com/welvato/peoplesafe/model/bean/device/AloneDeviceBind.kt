package com.welvato.peoplesafe.model.bean.device

/**
 * Type is a String here, unlike the Int Type on AloneDevice.
 */
data class AloneDeviceBind(var AppUserGuid: String, var deviceGuid: String, var Type: String)
