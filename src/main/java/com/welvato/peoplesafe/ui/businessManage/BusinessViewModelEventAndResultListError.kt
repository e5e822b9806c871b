/*
 * Passes an error message to ToastUtils.showShort, with the application instance as context.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

private fun showEventAndResultListError(message: String) {
    ToastUtils.showShort(MyApplication.instance, message)
}
