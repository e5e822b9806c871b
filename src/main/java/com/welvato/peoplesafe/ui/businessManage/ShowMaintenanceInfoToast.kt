/*
 * Shows the given string as-is via ToastUtils.showShort, using the MyApplication instance.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

fun showMaintenanceInfoToast(string: String){
    ToastUtils.showShort(MyApplication.instance,string)
}
