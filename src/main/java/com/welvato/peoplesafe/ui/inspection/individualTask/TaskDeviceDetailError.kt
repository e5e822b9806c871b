/*
 * Shows the shared fetch-failure prefix and the message as a toast on the application context, not
 * an Activity.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

internal fun taskDeviceDetailError(message: String) {
    ToastUtils.showShort(MyApplication.instance, "获取失败:$message")
}
