package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

/**
 * Uses the application context, so it works without an Activity.
 */
fun showUserTeamToast(s: String){
    ToastUtils.showShort(MyApplication.instance,s)
}
