/*
 * Displays the passed message in a short toast, with the application instance supplying the
 * context.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

class PostAloneDeviceLineSetToast {
    suspend operator fun invoke(msg:String) {
        ToastUtils.showShort(MyApplication.instance, msg)
    }
}
