package com.welvato.peoplesafe.model.bean.basic

/**
 * Data class, so equality and hashCode compare every field, including IsRead and MessageKind.
 */
data class Message(
    var CreateTime: String,
    var Icon: String,
    var IsRead: Boolean,
    var MessageContent: String,
    var MessageGuid: String,
    var MessageKind: Int,
    var MessageParam: String,
    var MessageTitle: String,
    var MsgType: Int
)
