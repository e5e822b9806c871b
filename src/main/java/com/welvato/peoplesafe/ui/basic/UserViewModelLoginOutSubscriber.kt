/*
 * Handles the result of a logout HTTP call: success sends the app back to login, and failure
 * toasts the error text.
 */
package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.utils.ToastUtils

class UserViewModelLoginOutSubscriber : HttpSubscriber<String>() {
    /**
     * The returned body is ignored, so a null one still triggers reLogin.
     */
    override fun onSuccess(t: String?) {
        MyApplication.instance.reLogin()
    }

    override fun onFailed(s: String) {
        ToastUtils.showShort(MyApplication.instance, s)
    }
}
