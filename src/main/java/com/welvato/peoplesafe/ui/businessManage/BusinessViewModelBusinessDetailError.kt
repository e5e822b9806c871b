/*
 * Passes the given message and the application instance to ToastUtils.showShort for display.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

private fun showBusinessDetailError(message: String) {
    ToastUtils.showShort(MyApplication.instance, message)
}
