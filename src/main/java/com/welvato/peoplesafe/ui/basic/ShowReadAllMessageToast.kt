/*
 * Shows the given text as a short toast, taking its context from the application instance.
 */
package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showReadAllMessageToast(message:String){
    ToastUtils.showShort(MyApplication.instance, message)
}
