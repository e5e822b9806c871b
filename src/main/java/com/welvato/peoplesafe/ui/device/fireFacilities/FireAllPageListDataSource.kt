/*
 * Loads the full device list page by page from the fire-facilities endpoint for one guid, type and
 * deviceType. Results go to the paging callbacks and, through the base class, to the shared
 * ListStatus LiveData. The initial load fetches page 1, and each later load fetches the page after
 * the key it is given, so paging only moves forward. Factory builds a fresh source with the same
 * arguments and status each time one is needed, so every source reports to the same observer.
 */
package com.welvato.peoplesafe.ui.device.fireFacilities

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.device.HostDeviceAll
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.DeviceService

/**
 * 全部设备Paging
 */
class FireAllPageListDataSource(private val guid: String, private val type: Int, private val deviceType:Int, status: MutableLiveData<ListStatus>) : BasePageKeyedDataSource<Int, HostDeviceAll>(status) {
    /**
     * Always requests page 1, and requestedLoadSize becomes the server page size.
     */
    override fun onLoadInitial(params: LoadInitialParams<Int>, callback: ListStatusPageKeyedLoadInitialCallback<Int, HostDeviceAll>) {
        val map = HashMap<String, String>()
        map["guid"] = guid
        map["type"] = type.toString()
        map["deviceType"] = deviceType.toString()
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(DeviceService::class.java).getFireFacilitiesAllList(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<HostDeviceAll>>() {
                    override fun onSuccess(t: ResultList<HostDeviceAll>?) {
                        // A null response yields an empty list and a total of 0. Position 0, no
                        // previous key and next key 1 are passed, so the next load receives key 1.
                        callback.onResult(t?.list
                                ?: mutableListOf(), 0, t?.total
                                ?: 0, null, 1)
                    }

                    override fun onFailed(s: String) {
                        callback.onError(s)
                    }
                })
    }

    override fun onLoadAfter(params: LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, HostDeviceAll>) {
        val map = HashMap<String, String>()
        map["guid"] = guid
        map["type"] = type.toString()
        map["deviceType"] = deviceType.toString()
        // The key is the page last loaded, so key 1 requests page 2 and the result hands on key 2,
        // which then requests page 3.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(DeviceService::class.java).getFireFacilitiesAllList(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<HostDeviceAll>>() {
                    override fun onSuccess(t: ResultList<HostDeviceAll>?) {
                        callback.onResult(t?.list ?: mutableListOf(), params.key + 1)
                    }

                    override fun onFailed(s: String) {
                        // Unlike the initial load, this passes no server message on.
                        callback.onError()
                    }
                })
    }

    /**
     * Left empty because the initial load gives no previous key, so paging has nothing to load
     * before the first page.
     */
    override fun onLoadBefore(params: LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, HostDeviceAll>){}

    class Factory(private val guid: String, private val type: Int,private val deviceType:Int,
                  private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, HostDeviceAll>() {
        override fun create(): DataSource<Int, HostDeviceAll> {
            return FireAllPageListDataSource(guid,type,deviceType, status)
        }
    }
}
