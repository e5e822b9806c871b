package com.welvato.peoplesafe.model.remote

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.HttpResult

/**
 * Unwraps a reply got by a suspend service call. A failed reply throws ResultException with the
 * server's message; code 99 (session expired) asks the user to log in again first.
 */
class HttpCoroutine<T> {

    // 成功时返回数据，数据可能为空
    fun init(result: HttpResult<T>): T {
        check(result)
        return result.returnObject as T
    }

    // 成功时返回服务器的提示信息
    fun initMessage(result: HttpResult<T>): String {
        check(result)
        return result.message
    }

    private fun check(result: HttpResult<T>) {
        if (!result.isSuccess) {
            if (result.code == 99) {
                MyApplication.instance.reLogin()
            }
            throw ResultException(result.message)
        }
    }
}
