/*
 * Shows the same submit-failure toast text as submitApprovalError, with the given message
 * appended.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

internal fun submitTaskError(message: String) {
    ToastUtils.showShort(MyApplication.instance, "提交失败:$message")
}
