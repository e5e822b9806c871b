/*
 * Shows the string via ToastUtils.showShort after a fixed "获取失败:" prefix, unlike the sibling
 * helpers, which pass text unchanged.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

fun showShiftsExecutorToast(string: String){
    ToastUtils.showShort(MyApplication.instance,"获取失败:$string")
}
