/*
 * Used by the subscribers and coroutine launchers to turn any caught Throwable into one
 * user-facing string.
 */
package com.welvato.peoplesafe.model.remote

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Turns a failed request into the text shown to the user. A ResultException already carries the
 * server's message (or a marker such as "100") and passes through unchanged.
 */
object ApiException {

    /**
     * Checks run top to bottom. For example, an HttpException with code 404 gives 网络错误（404）, and
     * an unlisted exception falls back to its own message.
     */
    @JvmStatic
    fun handleApiExMsg(e: Throwable): String = when (e) {
        is ResultException -> e.message ?: ""
        is HttpException -> "网络错误（${e.code()}）"
        is SocketTimeoutException -> "网络连接超时"
        is ConnectException, is UnknownHostException -> "网络连接失败，请检查网络"
        is JsonParseException -> "数据解析错误"
        else -> e.message ?: "未知错误"
    }
}
