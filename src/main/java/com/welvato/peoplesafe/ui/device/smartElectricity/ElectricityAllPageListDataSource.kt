/*
 * Loads the combined smart electricity device list page by page from
 * DeviceService.getElectricityAllList, filtered by guid, type and host name read from shared
 * LiveData holders. Factory gives the same holders and status to each new data source.
 * onLoadInitial fetches page 1 and onLoadAfter fetches each following page, and both report
 * results or errors through the ListStatus callbacks used by BasePageKeyedDataSource. Paging only
 * moves forward, and the page key holds the last fetched 1-based page index.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.device.SmartElectricityAll
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.DeviceService

class ElectricityAllPageListDataSource(
    private val guid: MutableLiveData<String>,
    private val type: MutableLiveData<Int>,
    private val deviceName: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, SmartElectricityAll>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, SmartElectricityAll>
    ) {
        // The filters are read when each request is built, so every page uses whatever the
        // LiveData holders contain at that moment; a null value is sent as the text "null" because
        // toString is called on the nullable value.
        val queryMap = HashMap<String, String>()
        queryMap["guid"] = guid.value.toString()
        queryMap["type"] = type.value.toString()
        queryMap["hostName"] = deviceName.value.toString()
        queryMap["pageIndex"] = "1"
        queryMap["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(DeviceService::class.java).getElectricityAllList(queryMap)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<SmartElectricityAll>?>() {
                override fun onSuccess(t: ResultList<SmartElectricityAll>?) {
                    // A null response or null list becomes an empty page and a missing total
                    // becomes 0, so success always delivers a result.
                    val list = t?.list ?: mutableListOf()
                    // nextPageKey 1 records that page 1 was fetched; previousPageKey null means no
                    // earlier page exists.
                    callback.onResult(list = list, position = 0, total = t?.total?:0, previousPageKey = null, nextPageKey = 1)
                }

                override fun onFailed(s: String) {
                    callback.onError(s)
                }
            })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, SmartElectricityAll>
    ) {
        val queryMap = HashMap<String, String>()
        queryMap["guid"] = guid.value.toString()
        queryMap["type"] = type.value.toString()
        queryMap["hostName"] = deviceName.value.toString()
        // The key is the last loaded page, so key 1 requests pageIndex 2 and key 2 requests
        // pageIndex 3.
        queryMap["pageIndex"] = (params.key + 1).toString()
        queryMap["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(DeviceService::class.java).getElectricityAllList(queryMap)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<SmartElectricityAll>?>() {
                override fun onSuccess(t: ResultList<SmartElectricityAll>?) {
                    val list = t?.list ?: mutableListOf()
                    // Passing key + 1 keeps the key equal to the page just fetched; after page 2
                    // the next load gets key 2.
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // Unlike the initial load, this does not pass on the failure message.
                    callback.onError()
                }
            })
    }

    // Only forward paging is supported; nothing is loaded before the first page.
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, SmartElectricityAll>
    ) {
    }

    /**
     * Each new data source shares these holders, so a source created later reads the current
     * filter values.
     */
    internal class Factory(private val guid: MutableLiveData<String>, private val type: MutableLiveData<Int>, private val deviceName: MutableLiveData<String>, private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, SmartElectricityAll>() {
        override fun create(): DataSource<Int, SmartElectricityAll> = ElectricityAllPageListDataSource(guid, type, deviceName, status)
    }
}
