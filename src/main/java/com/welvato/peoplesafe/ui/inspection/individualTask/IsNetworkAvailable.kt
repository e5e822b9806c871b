/*
 * Wraps NetworkUtils.isAvailable so code in this package can check connectivity through one call.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import com.welvato.peoplesafe.utils.NetworkUtils

internal fun isNetworkAvailable(): Boolean {
    return NetworkUtils.isAvailable()
}
