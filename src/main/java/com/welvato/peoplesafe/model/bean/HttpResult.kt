package com.welvato.peoplesafe.model.bean

/**
 * Response envelope; ReturnObject stays null when the payload is absent.
 */
data class HttpResult<T>(
        var IsSuccess: Boolean = false,
        var Code: Int = 0,
        var Message: String = "",
        var ReturnObject: T? = null
)
