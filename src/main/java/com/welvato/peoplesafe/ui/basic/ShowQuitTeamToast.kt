/*
 * Displays the message in a short toast via the application context rather than a screen's
 * context.
 */
package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showQuitTeamToast(message:String){
    ToastUtils.showShort(MyApplication.instance, message)
}
