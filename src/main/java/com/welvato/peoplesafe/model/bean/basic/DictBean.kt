/*
 * Gson-mapped status code and text; select is local choice state, absent from JSON, defaulting to
 * false.
 */
package com.welvato.peoplesafe.model.bean.basic

import com.google.gson.annotations.SerializedName

data class DictBean(
    @SerializedName("DictGuid") var dictGuid: String,
    @SerializedName("StatusCode") var statusCode: String,
    @SerializedName("StatusText") var statusText: String,
    var select: Boolean = false
)
