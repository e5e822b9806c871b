/*
 * Forwards the message unchanged to ToastUtils.showShort, with MyApplication.instance as first
 * argument.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

fun showShiftsOffToast(string: String){
    ToastUtils.showShort(MyApplication.instance,string)
}
