/*
 * Holds one message as Gson maps it from JSON, each mutable property bound to a capitalised key
 * through SerializedName; the read flag, kind and type arrive as Boolean and Int.
 */
package com.welvato.peoplesafe.model.bean.basic

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("CreateTime") var createTime: String,
    @SerializedName("Icon") var icon: String,
    @SerializedName("IsRead") var isRead: Boolean,
    @SerializedName("MessageContent") var messageContent: String,
    @SerializedName("MessageGuid") var messageGuid: String,
    @SerializedName("MessageKind") var messageKind: Int,
    @SerializedName("MessageParam") var messageParam: String,
    @SerializedName("MessageTitle") var messageTitle: String,
    @SerializedName("MsgType") var msgType: Int
)
