/*
 * Loads WisdomWaterAll records page by page from getWisdomWaterAllList, keyed by a 1-based page
 * index. The filters are read from three LiveData values at each load, not when the source is
 * created. Factory hands each new source the same LiveData references, so a source created after a
 * filter change uses the new values. Loading runs forward only, because onLoadBefore does nothing.
 */
package com.welvato.peoplesafe.ui.device.wisdomWater

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.device.WisdomWaterAll
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.DeviceService

class
WaterAllPageListDataSource constructor(
    private val deviceStatus: MutableLiveData<String>,
    private val deviceHostNum: MutableLiveData<String>,
    private val deviceName: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, WisdomWaterAll>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, WisdomWaterAll>
    ) {

        // All three LiveData must hold non-null values, or the !! throws. Status and host number
        // are sent only when non-empty, but deviceName is always sent, even when it is empty.
        val map = HashMap<String,String>()
        if(deviceStatus.value!!.isNotEmpty()){ map["deviceStatus"] = deviceStatus.value!!}
        if(deviceHostNum.value!!.isNotEmpty()){ map["deviceHostNum"] = deviceHostNum.value!!}
        map["deviceName"] = deviceName.value!!
        map["pageIndex"] = "1"
        // The initial requestedLoadSize comes from the paging config's initial hint, so it can
        // differ from the size used for later pages.
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(DeviceService::class.java).getWisdomWaterAllList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<WisdomWaterAll>>() {

                override fun onSuccess(t: ResultList<WisdomWaterAll>?) {
                    // A null body gives an empty list and a total of 0. The position is 0, the
                    // previous key is null because there is no page before page 1, and the next
                    // key 1 records the last page loaded.
                    callback.onResult(t?.list ?: mutableListOf(),
                        0, t?.total ?:0, null, 1)
                }

                override fun onFailed(s: String) {
                    callback.onError(s)
                }
            })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, WisdomWaterAll>
    ) {

        val map = HashMap<String,String>()
        if(deviceStatus.value!!.isNotEmpty()){ map["deviceStatus"] = deviceStatus.value!!}
        if(deviceHostNum.value!!.isNotEmpty()){ map["deviceHostNum"] = deviceHostNum.value!!}
        map["deviceName"] = deviceName.value!!
        // params.key is the last page loaded: with key 1 this requests page 2, and page 2 is then
        // passed on as the next key.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(DeviceService::class.java).getWisdomWaterAllList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<WisdomWaterAll>>() {

                override fun onSuccess(t: ResultList<WisdomWaterAll>?) {
                    callback.onResult(t?.list ?: mutableListOf(), params.key + 1)
                }

                override fun onFailed(s: String) {
                  // Unlike the initial load, the failure message is not passed to the callback
                  // here.
                  callback.onError()
                }
            })
    }

    // The callback is never called, so nothing is ever loaded before the first page.
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, WisdomWaterAll>
    ) {
    }

    // Holds the LiveData objects themselves, not their current values, so each created source
    // reads the latest filters.
    class Factory(
        private val deviceStatus: MutableLiveData<String>,
        private val deviceHostNum: MutableLiveData<String>,
        private val deviceName: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int,WisdomWaterAll>() {
        override fun create(): DataSource<Int, WisdomWaterAll> {
            return WaterAllPageListDataSource(deviceStatus, deviceHostNum, deviceName, status)
        }
    }

}
