/*
 * Shows the supplied text unchanged via ToastUtils.showShort, passing MyApplication.instance as
 * first argument.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

fun showPointResultToast(string: String){
    ToastUtils.showShort(MyApplication.instance,string)
}
