/*
 * Shows a short toast with a Chinese upload-failure prefix followed by the given message, via the
 * application context.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

internal fun uploadDeviceTaskError(message: String) {
    ToastUtils.showShort(MyApplication.instance, "上传失败:$message")
}
