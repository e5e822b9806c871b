package com.welvato.peoplesafe.model.bean.device

/**
 * One command record, with its creation time and operator.
 */
data class DeviceSetInfo(
    var Cmd: String,
    var CreateTime: String,
    var Guid: String,
    var Operator: String
)
