package com.welvato.peoplesafe.model.bean.basic

/**
 * A plain class, so equality is by reference. MsgType is a String here but an Int in Message.
 */
class MessageSimple(val MsgType: String, val Guid: String)
