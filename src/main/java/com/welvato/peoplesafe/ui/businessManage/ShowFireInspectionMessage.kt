/*
 * Shows the given text unchanged as a short toast through MyApplication.instance.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

fun showFireInspectionMessage(it: String) {
    ToastUtils.showShort(MyApplication.instance, it)
}
