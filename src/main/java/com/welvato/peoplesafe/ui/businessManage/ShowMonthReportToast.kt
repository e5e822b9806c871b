/*
 * Displays the given string unchanged through ToastUtils.showShort, with MyApplication.instance as
 * context.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

fun showMonthReportToast(string: String){
    ToastUtils.showShort(MyApplication.instance,string)
}
