/*
 * Holds a channel name, Guid and sort Int read by Gson; var properties keep instances mutable.
 */
package com.welvato.peoplesafe.model.bean.main

import com.google.gson.annotations.SerializedName

data class NewsChannel(
        @SerializedName("Channel") var channel: String,
        @SerializedName("ChannelGuid") var channelGuid: String,
        @SerializedName("Sort") var sort: Int
)
