/*
 * Fetches network devices through the repository and publishes them as LiveData for the activity.
 * Both outcomes set requestState to true, which the activity reads as "request finished", while
 * only success updates list.
 */
package com.welvato.peoplesafe.ui.device.networkDevice

import androidx.lifecycle.MutableLiveData

import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.device.NetworkDevice
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.repository.DeviceRepository
import com.welvato.peoplesafe.utils.ToastUtils

class NetworkDeviceViewModel(private val repository: DeviceRepository) : BaseViewModel() {
    var list = MutableLiveData<List<NetworkDevice>>()
    fun getNetworkDevice() {
        repository.getNetworkDevice(object : HttpSubscriber<List<NetworkDevice>>() {
            override fun onSuccess(t: List<NetworkDevice>?) {
                requestState.value = true
                // A null result becomes an empty list, so observers receive a non-null list and
                // the toast reports 0 entries.
                list.value = t ?: emptyList()
            }

            override fun onFailed(s: String) {
                requestState.value = true
                ToastUtils.showShort(MyApplication.instance,s)
            }

        })

    }


}
