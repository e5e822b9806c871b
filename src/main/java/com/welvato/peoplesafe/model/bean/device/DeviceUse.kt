package com.welvato.peoplesafe.model.bean.device

/**
 * A status entry: code, display text and dictionary Guid.
 */
data class DeviceUse(
    var DictGuid: String,
    var StatusCode: String,
    var StatusText: String
)
