package com.welvato.peoplesafe.model.bean.main

/**
 * Equality compares all four fields, not only Guid; none may be null.
 */
data class BannerBean(
        val Guid: String,
        val LinkUrl: String,
        val PhotoUrl: String,
        val Title: String
)
