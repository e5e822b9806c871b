/*
 * Forwards an error message to ToastUtils.showShort, using the application instance as context.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

private fun showCheckItemListError(message: String) {
    ToastUtils.showShort(MyApplication.instance, message)
}
