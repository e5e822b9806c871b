/*
 * Loads the wisdom-water device list page by page for the Android Paging library, building each
 * request from the host name and event-kind filter held in shared LiveData. The initial load asks
 * for page 1 and reports the server total, and each later load asks for the page after its key, so
 * keys advance 1, 2, 3 as pages are appended. Loading toward the front does nothing. The nested
 * Factory gives every new source the same three LiveData objects, so a rebuilt source reads the
 * current name and filter.
 */
package com.welvato.peoplesafe.ui.device.wisdomWater

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.device.WisdomWater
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

/**
 * Both loads read deviceName with !!, so it must hold a non-null value whenever a load runs; the
 * filter value is sent through a string template.
 */
class WisdomWaterPageListDataSource(private val deviceName: MutableLiveData<String>, private val filter: MutableLiveData<String>, status: MutableLiveData<ListStatus>) :
        BasePageKeyedDataSource<Int, WisdomWater>(status) {
    override fun onLoadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: ListStatusPageKeyedLoadInitialCallback<Int, WisdomWater>) {
        val map = HashMap<String, Any>()
        map["hostName"] = deviceName.value!!
        map["eventKind"] = "${filter.value}"
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(DeviceService::class.java).getWisdomWaterList(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<WisdomWater>>() {
                    override fun onSuccess(t: ResultList<WisdomWater>?) {
                        // Places the first page at position 0 with the server total as the full
                        // count, no previous key and 1 as the next key; a null response gives an
                        // empty page with a total of 0.
                        callback.onResult(t?.list ?: arrayListOf(), 0, t?.total ?: 0, null, 1)
                        // Shown after every successful initial load, including each one that
                        // follows an invalidation.
                        ToastUtils.showShort(MyApplication.instance, "采集装置:${t?.total ?: 0}条")
                    }

                    override fun onFailed(s: String) {
                        callback.onError(s)
                    }
                })
    }

    override fun onLoadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, WisdomWater>) {
        val map = HashMap<String, Any>()
        map["hostName"] = deviceName.value!!
        map["eventKind"] = "${filter.value}"
        // With key 1 from the initial load, this requests page 2 and stores 2 as the next key, so
        // the key always equals the last page fetched.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(DeviceService::class.java).getWisdomWaterList(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<WisdomWater>>() {
                    override fun onSuccess(t: ResultList<WisdomWater>?) {
                        callback.onResult(t?.list ?: arrayListOf(), params.key + 1)
                    }

                    override fun onFailed(s: String) {
                        // Unlike the initial load, this does not pass the server message on.
                        callback.onError()
                    }
                })
    }

    override fun onLoadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, WisdomWater>) = Unit

    class Factory(private val deviceName: MutableLiveData<String>, private val filter: MutableLiveData<String>, private val status: MutableLiveData<ListStatus>) :
            DataSource.Factory<Int, WisdomWater>() {
        override fun create(): DataSource<Int, WisdomWater> {
            return WisdomWaterPageListDataSource(deviceName, filter, status)
        }

    }
}
