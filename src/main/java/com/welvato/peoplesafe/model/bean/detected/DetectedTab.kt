/*
 * Gson-mapped category entry holding an icon key, a numeric kind code and a display name.
 */
package com.welvato.peoplesafe.model.bean.detected

import com.google.gson.annotations.SerializedName

data class DetectedTab(
    @SerializedName("Icon") var icon: String,
    @SerializedName("KindCode") var kindCode: Int,
    @SerializedName("KindName") var kindName: String
)
