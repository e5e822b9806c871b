/*
 * Receives a string HTTP result, does nothing on success, and shows any failure message as a short
 * toast.
 */
package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.utils.ToastUtils

class UserViewModelGetSmsSubscriber : HttpSubscriber<String>() {

    override fun onSuccess(t: String?) {
    }

    override fun onFailed(s: String) {
        ToastUtils.showShort(MyApplication.instance, s)
    }
}
