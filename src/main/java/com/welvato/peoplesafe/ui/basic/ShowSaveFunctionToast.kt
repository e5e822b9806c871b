/*
 * Shows the message as a short toast, with the application instance supplying the context.
 */
package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showSaveFunctionToast(message:String){
    ToastUtils.showShort(MyApplication.instance,message)
}
