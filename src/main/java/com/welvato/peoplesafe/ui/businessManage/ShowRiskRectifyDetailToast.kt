/*
 * Hands the message unchanged to ToastUtils.showShort, using MyApplication.instance rather than a
 * caller-supplied context.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

fun showRiskRectifyDetailToast(string: String){
    ToastUtils.showShort(MyApplication.instance,string)
}
