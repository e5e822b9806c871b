/*
 * Shows a short toast with a Chinese fetch-failure prefix and the given message, using the
 * application context.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

internal fun getDeviceTaskError(message: String) {
    ToastUtils.showShort(MyApplication.instance, "获取失败:$message")
}
