/*
 * Displays the given message as a short toast through the application context.
 */
package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showSaveUnitToast(message: String){
    ToastUtils.showShort(MyApplication.instance,message)
}
