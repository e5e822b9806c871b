/*
 * Holds an agreement's title and text content, mapped from JSON by Gson.
 */
package com.welvato.peoplesafe.model.bean.user

import com.google.gson.annotations.SerializedName

data class Agreement(
    @SerializedName("TextContent") val textContent: String,
    @SerializedName("Title") val title: String
)
