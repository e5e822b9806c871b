/*
 * Passes the message text with the application instance on to ToastUtils.showShort.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

private fun showDeleteOssFileError(message: String) {
    ToastUtils.showShort(MyApplication.instance, message)
}
