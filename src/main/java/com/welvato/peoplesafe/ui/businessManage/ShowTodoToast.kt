/*
 * Shows the given string unchanged through ToastUtils.showShort, using the shared MyApplication
 * instance.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

fun showTodoToast(string: String){
    ToastUtils.showShort(MyApplication.instance,string)
}
