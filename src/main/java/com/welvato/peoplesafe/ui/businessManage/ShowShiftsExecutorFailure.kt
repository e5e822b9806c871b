/*
 * Shows a short toast of the given text after a fixed "保存失败:" prefix, e.g. "timeout" becomes
 * "保存失败:timeout".
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

fun showShiftsExecutorFailure(it: String) {
    ToastUtils.showShort(MyApplication.instance, "保存失败:$it")
}
