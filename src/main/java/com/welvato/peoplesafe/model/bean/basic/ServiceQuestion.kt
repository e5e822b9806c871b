/*
 * Holds one help document entry, its file URL, guid and title, read by Gson from capitalised JSON
 * keys.
 */
package com.welvato.peoplesafe.model.bean.basic

import com.google.gson.annotations.SerializedName

data class ServiceQuestion(
        @SerializedName("FileUrl") var fileUrl: String,
        @SerializedName("Guid") var guid: String,
        @SerializedName("Title") var title: String
)
