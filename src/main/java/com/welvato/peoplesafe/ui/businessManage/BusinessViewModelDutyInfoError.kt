/*
 * Hands the given error text, with the application instance, to ToastUtils.showShort.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

private fun showDutyInfoError(message: String) {
    ToastUtils.showShort(MyApplication.instance, message)
}
