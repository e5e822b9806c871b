/*
 * Carries a message type and guid from the MsgType and Guid JSON keys, with the type kept as a
 * String.
 */
package com.welvato.peoplesafe.model.bean.basic

import com.google.gson.annotations.SerializedName

class MessageSimple(@SerializedName("MsgType") val msgType: String, @SerializedName("Guid") val guid: String)
