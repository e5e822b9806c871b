/*
 * Pages PoliceInquire records from getWaterHostList for the Paging library, filtered by search
 * text, processing state, event type, result type and a begin/end time, with no device filter.
 * Each load reads the current values of the shared filter LiveData. Filter edits take effect once
 * the list is invalidated and the Factory creates a fresh source. Page keys follow the server's
 * 1-based page index, and outcomes reach the shared ListStatus through the callbacks.
 */
package com.welvato.peoplesafe.ui.policeInquire.water

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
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
 * The LiveData are kept as references, so a later load can send different filter values than the
 * first one did.
 */
class WaterHostListDataSource(
    private val search: MutableLiveData<String>,
    private val isProcess: MutableLiveData<String>,
    private val event: MutableLiveData<String>,
    private val result: MutableLiveData<String>,
    private val begin: MutableLiveData<String>,
    private val end: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {

    class Factory(
        private val search: MutableLiveData<String>,
        private val isProcess: MutableLiveData<String>,
        private val event: MutableLiveData<String>,
        private val result: MutableLiveData<String>,
        private val begin: MutableLiveData<String>,
        private val end: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, PoliceInquire>() {
        /**
         * A new source is built on every invalidation, all sharing the same filter LiveData and
         * status object.
         */
        override fun create(): DataSource<Int, PoliceInquire> {
            return WaterHostListDataSource(search, isProcess, event, result, begin, end, status)
        }
    }

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>
    ) {
        val options = HashMap<String, String>()
        // An unset LiveData value becomes the string null in the query, since toString on a null
        // String returns it.
        options.put("searchContent", search.value.toString())
        options.put("isProcess", isProcess.value.toString())
        options.put("eventTypeCode", event.value.toString())
        options.put("resultTypeGuid", result.value.toString())
        options.put("beginTime", begin.value.toString())
        options.put("endTime", end.value.toString())
        // The first page is requested as index 1 with the initial requested load size.
        options.put("pageIndex", "1")
        options.put("pageSize", params.requestedLoadSize.toString())
        RetrofitClient.create(PoliceInquireService::class.java).getWaterHostList(options)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    // A missing body gives an empty list and total 0 instead of an error.
                    var list = t?.list ?: ArrayList()
                    // Next key 1 marks the page already loaded; onLoadAfter adds one to it before
                    // asking the server.
                    callback.onResult(list, 0,t?.total ?: 0, null, 1)
                }

                override fun onFailed(s: String) {
                    // The message reaches the status only on this initial failure.
                    callback.onError(s)
                }
            })
    }

    /**
     * Nothing is loaded before page 1, so this callback is never invoked.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>
    ) {

    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>
    ) {
        val options = HashMap<String, String>()
        options.put("searchContent", search.value.toString())
        options.put("isProcess", isProcess.value.toString())
        options.put("eventTypeCode", event.value.toString())
        options.put("resultTypeGuid", result.value.toString())
        options.put("beginTime", begin.value.toString())
        options.put("endTime", end.value.toString())
        // Key 1 requests page 2, and returning key + 1 makes the following request page 3.
        options.put("pageIndex", (params.key + 1).toString())
        options.put("pageSize", params.requestedLoadSize.toString())
        RetrofitClient.create(PoliceInquireService::class.java).getWaterHostList(options)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    var list = t?.list ?: ArrayList()
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // The failure text s is dropped here, unlike in the initial load.
                    callback.onError()
                }
            })
    }
}
