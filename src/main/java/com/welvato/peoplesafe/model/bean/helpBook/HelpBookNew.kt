/*
 * Holds one help-book entry deserialized by Gson, mapping capitalized JSON keys onto content,
 * cover photo, guid and title.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

data class HelpBookNew(
    @SerializedName("Content") var content: String,
    @SerializedName("CoverPhoto") var coverPhoto: String,
    @SerializedName("Guid") var guid: String,
    @SerializedName("Title") var title: String
)
