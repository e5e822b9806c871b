/*
 * Holds a title, link URL, photo URL and Guid, which Gson reads from capitalized JSON keys.
 */
package com.welvato.peoplesafe.model.bean.main

import com.google.gson.annotations.SerializedName

data class BannerBean(
        @SerializedName("Guid") val guid: String,
        @SerializedName("LinkUrl") val linkUrl: String,
        @SerializedName("PhotoUrl") val photoUrl: String,
        @SerializedName("Title") val title: String
)
