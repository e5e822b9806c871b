/*
 * Shows the message as a short toast through the application context, so no Activity is required.
 */
package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showLogin2Toast(message:String){
    ToastUtils.showShort(MyApplication.instance, message)
}
