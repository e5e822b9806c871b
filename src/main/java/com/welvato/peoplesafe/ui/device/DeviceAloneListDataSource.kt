/*
 * Loads independent devices page by page from DeviceService for the paging library. Each request
 * builds a query map from the device type and the current values of the deviceName and filter
 * LiveData. The first load asks for page 1 and the following loads ask for the next page number,
 * each time returning the key that was requested. Nothing is ever loaded before the first page.
 * Factory gives a fresh source with the same inputs after each invalidation.
 */
package com.welvato.peoplesafe.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.device.AloneDevice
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

class DeviceAloneListDataSource(
    private val type: String,
    private val deviceName: MutableLiveData<String>,
    private val filter: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, AloneDevice>(status) {
    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, AloneDevice>
    ) {
        val map = hashMapOf<String, Any>()
        map["type"] = type
        // The `!!` throws if deviceName has never been given a value, so callers must set it
        // before the list is created.
        map["deviceName"] = deviceName.value!!
        // The string template turns a null filter into the text "null" instead of leaving the key
        // out.
        map["eventKind"] = "${filter.value}"
        map["pageIndex"] = "1"
        map["pageSize"] = "${params.requestedLoadSize}"

        RetrofitClient.create(DeviceService::class.java)
            .getFireFacilitiesAloneList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<AloneDevice>>() {
                override fun onSuccess(result: ResultList<AloneDevice>?) {
                    // A null result or list becomes an empty page, so the list still settles
                    // instead of staying in its loading state.
                    val data = result?.list ?: arrayListOf()
                    // Passes position 0, the server's total (0 if it is missing), no key before
                    // the first page and 1 as the next key. That 1 matches the pageIndex sent
                    // above.
                    callback.onResult(data, 0, result?.total ?: 0, null, 1)
                    ToastUtils.showShort(
                        MyApplication.instance,
                        "独立设备:${result?.total ?: 0}条"
                    )
                }

                override fun onFailed(message: String) {
                    callback.onError(message)
                }
            })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, AloneDevice>
    ) {
        val map = hashMapOf<String, Any>()
        map["type"] = type
        map["eventKind"] = "${filter.value}"
        map["deviceName"] = deviceName.value!!
        // params.key is the page loaded last, so the next page is one higher. For example, after
        // the initial load returns key 1, this request asks for page 2 and then hands 2 back as
        // the following key.
        map["pageIndex"] = "${params.key + 1}"
        map["pageSize"] = "${params.requestedLoadSize}"

        RetrofitClient.create(DeviceService::class.java)
            .getFireFacilitiesAloneList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<AloneDevice>>() {
                override fun onSuccess(result: ResultList<AloneDevice>?) {
                    val data = result?.list ?: arrayListOf()
                    callback.onResult(data, params.key + 1)
                }

                override fun onFailed(message: String) {
                    callback.onError()
                }
            })
    }

    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, AloneDevice>
    ) {
        // Pages are only appended; nothing is loaded before the first page.
    }

    /**
     * The factory holds the LiveData objects rather than their values, so each new source reads
     * whatever name and filter are current when it loads.
     */
    class Factory(
        private val type: String,
        private val deviceName: MutableLiveData<String>,
        private val filter: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, AloneDevice>() {

        override fun create(): DataSource<Int, AloneDevice> {
            return DeviceAloneListDataSource(type, deviceName, filter, status)
        }
    }

}
