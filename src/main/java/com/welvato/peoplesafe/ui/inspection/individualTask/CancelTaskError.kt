/*
 * Shows a short toast with a fixed Chinese cancel-failure prefix, a colon, then the given message.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

internal fun cancelTaskError(message: String) {
    ToastUtils.showShort(MyApplication.instance, "取消失败:$message")
}
