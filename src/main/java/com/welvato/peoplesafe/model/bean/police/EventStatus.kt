/*
 * Holds one event type read by Gson from the EventGuid, EventTypeCode and EventTypeText keys, plus
 * a selection flag that defaults to false.
 */
package com.welvato.peoplesafe.model.bean.police

import com.google.gson.annotations.SerializedName

data class EventStatus(
    //事件GUID
    @SerializedName("EventGuid") var eventGuid: String,
    //事件类型编号
    @SerializedName("EventTypeCode") var eventTypeCode: String,
    //事件类型报警含义
    @SerializedName("EventTypeText") var eventTypeText: String,
    var select: Boolean = false
)
