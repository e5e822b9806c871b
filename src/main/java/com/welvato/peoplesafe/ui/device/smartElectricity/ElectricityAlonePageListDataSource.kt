/*
 * Loads the single-device smart electricity list page by page from
 * DeviceService.getElectricityAloneList, filtered by a search name and a device type guid read
 * from shared LiveData holders. Factory passes those holders and the status LiveData into each new
 * data source. onLoadInitial requests page 1 and onLoadAfter requests each following page, and
 * both report through the ListStatus callbacks of BasePageKeyedDataSource. No earlier pages are
 * ever loaded, and the page key is the last fetched 1-based page index.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.device.SmartElectricityAlone
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.DeviceService

class ElectricityAlonePageListDataSource(
    private val searchName: MutableLiveData<String>,
    private val filter: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, SmartElectricityAlone>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, SmartElectricityAlone>
    ) {
        // The values are taken when each request is built, so later pages follow any change to
        // searchName or filter; a null value turns into the text "null".
        val queryMap = HashMap<String, String>()
        queryMap["searchName"] = searchName.value.toString()
        queryMap["deviceTypeGuid"] = filter.value.toString()
        queryMap["pageIndex"] = "1"
        queryMap["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(DeviceService::class.java).getElectricityAloneList(queryMap)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<SmartElectricityAlone>?>() {
                override fun onSuccess(t: ResultList<SmartElectricityAlone>?) {
                    // An absent body or list yields an empty page with total 0 rather than an
                    // error.
                    val list = t?.list ?: mutableListOf()
                    // nextPageKey 1 records that page 1 was fetched, and onLoadAfter then asks for
                    // page 2.
                    callback.onResult(list = list, position = 0, total = t?.total?:0, previousPageKey = null, nextPageKey = 1)
                }

                override fun onFailed(s: String) {
                    callback.onError(s)
                }
            })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, SmartElectricityAlone>
    ) {
        val queryMap = HashMap<String, String>()
        queryMap["searchName"] = searchName.value.toString()
        queryMap["deviceTypeGuid"] = filter.value.toString()
        // For example, with key 3 after three pages, this requests pageIndex 4.
        queryMap["pageIndex"] = (params.key + 1).toString()
        queryMap["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(DeviceService::class.java).getElectricityAloneList(queryMap)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<SmartElectricityAlone>?>() {
                override fun onSuccess(t: ResultList<SmartElectricityAlone>?) {
                    val list = t?.list ?: mutableListOf()
                    // The next key becomes the page index just requested, which keeps the key one
                    // behind the next page to fetch.
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // The failure text is dropped here, while the initial load forwards it.
                    callback.onError()
                }
            })
    }

    // Only forward paging is supported; nothing is loaded before the first page.
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, SmartElectricityAlone>
    ) {
    }

    /**
     * Each created source shares these holders, so a source built later sees the current search
     * and filter.
     */
    internal class Factory(private val searchName: MutableLiveData<String>, private val filter: MutableLiveData<String>, private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, SmartElectricityAlone>() {
        override fun create(): DataSource<Int, SmartElectricityAlone> = ElectricityAlonePageListDataSource(searchName, filter, status)
    }
}
