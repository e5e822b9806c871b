/*
 * Shows the given message as a short toast, using the application instance as the context.
 */
package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showLogin4Toast(message:String){
    ToastUtils.showShort(MyApplication.instance, message)
}
