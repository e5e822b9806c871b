/*
 * Wraps a server reply with its flag, code, message and typed payload. Each field has a default,
 * used when its key is missing.
 */
package com.welvato.peoplesafe.model.bean

import com.google.gson.annotations.SerializedName

data class HttpResult<T>(
        @SerializedName("IsSuccess") var isSuccess: Boolean = false,
        @SerializedName("Code") var code: Int = 0,
        @SerializedName("Message") var message: String = "",
        @SerializedName("ReturnObject") var returnObject: T? = null
)
