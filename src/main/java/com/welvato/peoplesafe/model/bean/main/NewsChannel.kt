package com.welvato.peoplesafe.model.bean.main

/**
 * Mutating any field changes equals and hashCode, breaking lookups in hashed collections.
 */
data class NewsChannel(
        var Channel: String,
        var ChannelGuid: String,
        var Sort: Int
)
