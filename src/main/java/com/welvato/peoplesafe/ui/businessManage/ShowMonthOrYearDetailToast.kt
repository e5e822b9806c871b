/*
 * Passes the message unchanged to ToastUtils.showShort with the application-wide MyApplication
 * instance as first argument.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

fun showMonthOrYearDetailToast(string: String){
    ToastUtils.showShort(MyApplication.instance,string)
}
