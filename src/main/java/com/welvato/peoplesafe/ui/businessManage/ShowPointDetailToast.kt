/*
 * Forwards the string unchanged to ToastUtils.showShort, using the shared MyApplication instance.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

fun showPointDetailToast(string: String){
    ToastUtils.showShort(MyApplication.instance,string)
}
