/*
 * Shows the given message text as a short toast using the application-wide MyApplication.instance
 * context.
 */
package com.welvato.peoplesafe.ui.main

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.showSignStateError(message: String) {
    ToastUtils.showShort(MyApplication.instance,message)
}
