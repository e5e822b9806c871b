/*
 * Returns the given activity's ViewModelStore when invoked; SmartMakeAddActivity passes it to
 * ViewModelLazy as the store producer.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
