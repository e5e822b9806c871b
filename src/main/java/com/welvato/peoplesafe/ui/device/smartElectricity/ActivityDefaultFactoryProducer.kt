/*
 * Supplies the given activity's default ViewModelProvider.Factory on each call, so it can be
 * passed wherever a factory-producing function is expected.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
