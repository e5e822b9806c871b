package com.welvato.peoplesafe.model.bean.police

/**
 * Only select has a default, so a new instance starts unselected.
 */
data class EventStatus(
    //事件GUID
    var EventGuid: String,
    //事件类型编号
    var EventTypeCode: String,
    //事件类型报警含义
    var EventTypeText: String,
    var select: Boolean = false
)
