/*
 * Shows a short toast with a Chinese save-failure prefix before the given message, using the
 * application context.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

internal fun saveDeviceTaskError(message: String) {
    ToastUtils.showShort(MyApplication.instance, "保存失败:$message")
}
