package com.welvato.peoplesafe.model.bean.main

import com.google.gson.annotations.SerializedName

/**
 * 安全课堂
 */
data class SafeClass(
    @SerializedName("ArticleType") val articleType: Int = 0,
    @SerializedName("IsTop") val isTop: Boolean,
    @SerializedName("Originate") val originate: String,
    @SerializedName("Photo1") val photo1: String?,
    @SerializedName("Photo2") val photo2: String?,
    @SerializedName("Photo3") val photo3: String?,
    @SerializedName("SafeTypeName") val safeTypeName: String,
    @SerializedName("SafetyGuid") val safetyGuid: String,
    @SerializedName("Title") val title: String,
    @SerializedName("ViewCount") val viewCount: Int = 0
)
