package com.welvato.peoplesafe.model.bean.main

/**
 * Only Photo1 to Photo3 may be null or omitted; every other field is required.
 */
data class HomeNews(
    val Content: String,
    val IsTop: Boolean,
    val NewsGuid: String,
    val Originate: String,
    val Photo1: String? = null,
    val Photo2: String? = null,
    val Photo3: String? = null,
    val Title: String,
    val Type: Int,
    val ViewCount: Int
)
