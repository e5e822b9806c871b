/*
 * Receives a list of user units from an HTTP call; its success and failure handlers take no
 * action.
 */
package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.model.bean.user.UserUnit
import com.welvato.peoplesafe.model.remote.HttpSubscriber

class UserViewModelUnitListSubscriber : HttpSubscriber<List<UserUnit>>()  {

    override fun onSuccess(t: List<UserUnit>?) {
    }

    override fun onFailed(s: String) {
    }

}
