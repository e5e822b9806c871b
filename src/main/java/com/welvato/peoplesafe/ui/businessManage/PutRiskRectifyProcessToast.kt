/*
 * Shows the given string as a short toast through the application instance, as a suspend lambda
 * with a CoroutineScope receiver.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

val putRiskRectifyProcessToast : suspend CoroutineScope.(String) ->Unit = {
    ToastUtils.showShort(MyApplication.instance,it)

}
