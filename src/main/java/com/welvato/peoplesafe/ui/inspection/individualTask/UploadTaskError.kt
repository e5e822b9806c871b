/*
 * Shows the same upload-failure toast text as uploadDeviceTaskError, with the given message
 * appended.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

internal fun uploadTaskError(message: String) {
    ToastUtils.showShort(MyApplication.instance, "上传失败:$message")
}
