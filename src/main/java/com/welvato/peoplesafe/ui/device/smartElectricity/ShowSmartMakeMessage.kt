/*
 * Shows the given message as a short toast using the application instance.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils

private fun showSmartMakeMessage(message: String) {
    ToastUtils.showShort(MyApplication.instance, message)
}
