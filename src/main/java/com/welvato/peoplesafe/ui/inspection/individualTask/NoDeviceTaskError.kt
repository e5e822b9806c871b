/*
 * Shows the same fetch-failure toast text as getDeviceTaskError; an empty message leaves only the
 * prefix and colon.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

internal fun noDeviceTaskError(message: String) {
    ToastUtils.showShort(MyApplication.instance, "获取失败:$message")
}
