/*
 * Carries one news item that Gson fills from JSON, with each property bound to its capitalized
 * key.
 */
package com.welvato.peoplesafe.model.bean.main

import com.google.gson.annotations.SerializedName

data class HomeNews(
    @SerializedName("Content") val content: String,
    @SerializedName("IsTop") val isTop: Boolean,
    @SerializedName("NewsGuid") val newsGuid: String,
    @SerializedName("Originate") val originate: String,
    @SerializedName("Photo1") val photo1: String? = null,
    @SerializedName("Photo2") val photo2: String? = null,
    @SerializedName("Photo3") val photo3: String? = null,
    @SerializedName("Title") val title: String,
    @SerializedName("Type") val type: Int,
    @SerializedName("ViewCount") val viewCount: Int
)
