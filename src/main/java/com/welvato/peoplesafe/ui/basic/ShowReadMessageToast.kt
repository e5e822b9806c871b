/*
 * Pops up the message as a short toast, using the application object as context.
 */
package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showReadMessageToast(message:String){
    ToastUtils.showShort(MyApplication.instance, message)
}
