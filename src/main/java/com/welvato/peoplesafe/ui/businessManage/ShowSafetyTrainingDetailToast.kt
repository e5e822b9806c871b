/*
 * Displays the given string unchanged with ToastUtils.showShort, taking the application instance
 * from MyApplication.instance.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

fun showSafetyTrainingDetailToast(string: String){
    ToastUtils.showShort(MyApplication.instance,string)
}
