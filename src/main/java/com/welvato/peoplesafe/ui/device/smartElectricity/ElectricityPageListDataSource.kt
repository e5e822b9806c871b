/*
 * Loads the paged list of electricity devices from DeviceService for the Android paging library,
 * with no loading of earlier pages. Each request sends a map of hostName, eventKind, pageIndex and
 * pageSize, with the first two read from the shared LiveData at load time. The initial load asks
 * for page 1 and returns 1 as the next key, and every later load asks for key + 1 and hands that
 * value on. Factory builds a new source over the same LiveData and status objects, so a fresh
 * source picks up whatever name and filter are current then.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.device.SmartElectricity
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.DeviceService
import com.welvato.peoplesafe.utils.ToastUtils

class ElectricityPageListDataSource(
    private val deviceName: MutableLiveData<String>,
    private val filter: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, SmartElectricity>(
    status
) {
    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, SmartElectricity>
    ) {

        val map = HashMap<String, String>()
        // deviceName must hold a value before any load, otherwise the !! throws.
        map["hostName"] = deviceName.value!!
        map["eventKind"] = "${filter.value}"
        // The key is the last page already loaded: after the initial load it is 1, so this
        // requests page 2 and passes 2 as the next key.
        map["pageIndex"] = "${params.key + 1}"
        map["pageSize"] = "${params.requestedLoadSize}"

        RetrofitClient.create(DeviceService::class.java).getElectricityList(map)
            .compose(
                RxSchedulers.ioMain()
            ).subscribe(object : HttpSubscriber<ResultList<SmartElectricity>>() {

                override fun onSuccess(t: ResultList<SmartElectricity>?) {
                    // A missing body becomes an empty page rather than an error.
                    val deviceList = t?.list ?: mutableListOf()
                    callback.onResult(deviceList, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // Unlike the initial load, the server message is not passed on here.
                    callback.onError()
                }

            })
    }

    /**
     * Left empty because the initial load gives null as the previous key, so the list only grows
     * at the end.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, SmartElectricity>
    ) {
    }


    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, SmartElectricity>
    ) {

        val map = HashMap<String, String>()
        map["hostName"] = deviceName.value!!
        map["eventKind"] = "${filter.value}"
        map["pageIndex"] = "1"
        map["pageSize"] = "${params.requestedLoadSize}"

        RetrofitClient.create(DeviceService::class.java).getElectricityList(map)
            .compose(
                RxSchedulers.ioMain()
            ).subscribe(object : HttpSubscriber<ResultList<SmartElectricity>>() {

                override fun onSuccess(t: ResultList<SmartElectricity>?) {
                    val deviceList = t?.list ?: mutableListOf()
                    // Arguments are items, position 0, total count, no previous key and next key
                    // 1. Example: total 35 with a page size of 20 returns 20 items and reports 35
                    // as the full size.
                    callback.onResult(deviceList, 0, t?.total ?: 0, null, 1)
                    // Runs on every initial load, so each new source from Factory shows the count
                    // toast again.
                    ToastUtils.showShort(MyApplication.getInstance(), "集成控制器:" + (t?.total ?: 0) + "条")
                }

                override fun onFailed(s: String) {
                    callback.onError(s)
                }

            })
    }


    /**
     * Holds the LiveData objects so that each created source shares the same name, filter and
     * status.
     */
    class Factory(
        private val deviceName: MutableLiveData<String>,
        private val filter: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) :
        DataSource.Factory<Int, SmartElectricity>() {
        override fun create(): DataSource<Int, SmartElectricity> {
            return ElectricityPageListDataSource(deviceName, filter, status)
        }
    }
}
