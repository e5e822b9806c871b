/*
 * Pages PoliceInquire records from the getElectricityHostList endpoint for the Paging library,
 * filtered by six LiveData values that are read when each request is built. Unlike the alone list,
 * it sends no deviceGuid. The Factory passes the same holders to every source it creates, so a
 * source made after invalidation reads the current filters. The server page number is the paging
 * key: the initial load fetches page 1 and stores key 1, and each later load fetches key + 1 and
 * stores that number. The status LiveData goes to BasePageKeyedDataSource, and nothing is loaded
 * before the first page.
 */
package com.welvato.peoplesafe.ui.policeInquire.electricity

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.police.PoliceInquire
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.PoliceInquireService

/**
 * Only the LiveData holders are stored, so the filter values are looked up again on every load
 * instead of being fixed when the source is created.
 */
class ElectricityHostListDataSource(
        private val search: MutableLiveData<String>,
        private val isProcess: MutableLiveData<String>,
        private val event: MutableLiveData<String>,
        private val result: MutableLiveData<String>,
        private val begin: MutableLiveData<String>,
        private val end: MutableLiveData<String>,
        status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {

    override fun onLoadInitial(params: LoadInitialParams<Int>,
                               callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>) {

        // An unset filter becomes the string "null" through Kotlin's nullable toString(). Every
        // key is always present in the map.
        val map = HashMap<String, String>()
        map["searchContent"] = search.value.toString()
        map["isProcess"] = isProcess.value.toString()
        map["eventTypeCode"] = event.value.toString()
        map["resultTypeGuid"] = result.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // Page numbering on the server starts at 1, while the first request's size comes from the
        // Paging library's initial load size.
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(PoliceInquireService::class.java)
                .getElectricityHostList(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                    override fun onSuccess(t: ResultList<PoliceInquire>?) {
                        // A null response body becomes an empty list, and its total becomes 0.
                        val list = t?.list ?: ArrayList()
                        // The items start at position 0, the server total sets the list size, the
                        // previous key is null, and the next key is 1, matching the page fetched
                        // above.
                        callback.onResult(list, 0, t?.total ?: 0, null, 1)
                    }

                    override fun onFailed(s: String) {
                        callback.onError(s)
                    }

                })
    }

    override fun onLoadAfter(params: LoadParams<Int>,
                             callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>) {

        // Later pages use the filter values current at scroll time, not the values of the initial
        // load.
        val map = HashMap<String, String>()
        map["searchContent"] = search.value.toString()
        map["isProcess"] = isProcess.value.toString()
        map["eventTypeCode"] = event.value.toString()
        map["resultTypeGuid"] = result.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // Key 1 from the initial load makes this request page 2. Key 2 then makes the next request
        // page 3.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(PoliceInquireService::class.java)
                .getElectricityHostList(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                    override fun onSuccess(t: ResultList<PoliceInquire>?) {
                        val list = t?.list ?: ArrayList()
                        // The page number just fetched is passed on as the key for the next load.
                        callback.onResult(list, params.key + 1)
                    }

                    override fun onFailed(s: String) {
                        callback.onError()
                    }

                })
    }

    /**
     * No earlier page exists because the initial load's previous key is null, so this does
     * nothing.
     */
    override fun onLoadBefore(params: LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>) {}

    class Factory(private val search: MutableLiveData<String>,
                  private val isProcess: MutableLiveData<String>,
                  private val event: MutableLiveData<String>,
                  private val result: MutableLiveData<String>,
                  private val begin: MutableLiveData<String>,
                  private val end: MutableLiveData<String>,
                  private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, PoliceInquire>() {

        /**
         * Each call builds a new source that shares the same filter holders and status LiveData,
         * so the new list picks up filters changed since the last one.
         */
        override fun create(): DataSource<Int, PoliceInquire> =
                ElectricityHostListDataSource(search, isProcess, event, result, begin, end, status)
    }
}
