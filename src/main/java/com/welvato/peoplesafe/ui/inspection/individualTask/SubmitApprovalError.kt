/*
 * Shows a short toast with a Chinese submit-failure prefix followed by the given message, via the
 * application context.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

internal fun submitApprovalError(message: String) {
    ToastUtils.showShort(MyApplication.instance, "提交失败:$message")
}
