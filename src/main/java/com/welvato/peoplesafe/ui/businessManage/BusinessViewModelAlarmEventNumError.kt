/*
 * Hands an error message, with the application instance as context, to ToastUtils.showShort.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

private fun showAlarmEventNumError(message: String) {
    ToastUtils.showShort(MyApplication.instance, message)
}
