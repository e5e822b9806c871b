/*
 * Holds a layout's id and name parsed by Gson.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

/**
 * @desc Layout
 */
data class SmartMake(
    @SerializedName("LayoutGuid") var layoutGuid: String,
    @SerializedName("LayoutName") var layoutName: String
) {

    /**
     * Recomputed on each read, so it follows later layoutName changes.
     */
    val layoutNameString: String
        get() = "名称：$layoutName"
}
