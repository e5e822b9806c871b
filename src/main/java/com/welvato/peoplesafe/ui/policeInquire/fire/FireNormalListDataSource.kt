/*
 * Pages PoliceInquire records from the getFireNormalList call of PoliceInquireService, sending six
 * filter texts taken from shared MutableLiveData objects plus a page index and size. Factory owns
 * those objects and passes them unchanged into each new source, so every request uses the filter
 * values current at load time. The first load requests server page 1 and hands on key 1; each
 * following load requests page key + 1 and hands on that number as the next key, so keys and
 * server pages stay one apart. Progress and errors reach the status LiveData through the base
 * class.
 */
package com.welvato.peoplesafe.ui.policeInquire.fire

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
 * Holds references to the filter LiveData objects rather than copies of their values, and never
 * writes to them.
 */
class FireNormalListDataSource(
    private val search: MutableLiveData<String>,
    private val isProcess: MutableLiveData<String>,
    private val event: MutableLiveData<String>,
    private val result: MutableLiveData<String>,
    private val begin: MutableLiveData<String>,
    private val end: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {

    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>
    ) {
        // A LiveData with no value is turned into the text "null" by the nullable toString call,
        // and that text is sent as the filter.
        val map = HashMap<String, String>()
        map["searchContent"] = search.value.toString()
        map["isProcess"] = isProcess.value.toString()
        map["eventTypeCode"] = event.value.toString()
        map["resultTypeGuid"] = result.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // The first request always asks for server page 1, whatever key the paging library
        // supplies.
        map["pageIndex"] = "1"
        // The page size comes from the paging library, so the first request may ask for more rows
        // than later ones.
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(PoliceInquireService::class.java).getFireNormalList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {

                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    val list = t?.list ?: ArrayList()
                    // Position 0 and the server total, falling back to 0 when absent, describe the
                    // whole list; the null previous key and next key 1 set up page 2 as the next
                    // request.
                    callback.onResult(list, 0, t?.total ?: 0, null, 1)
                }

                override fun onFailed(s: String) {
                    callback.onError(s)
                }

            })
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>
    ) {
        val map = HashMap<String, String>()
        map["searchContent"] = search.value.toString()
        map["isProcess"] = isProcess.value.toString()
        map["eventTypeCode"] = event.value.toString()
        map["resultTypeGuid"] = result.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // With key 1 from the initial load this requests page 2; key 2 then requests page 3, and
        // so on.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java).getFireNormalList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {

                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    val list = t?.list ?: ArrayList()
                    // When the body is null an empty list is reported, and the next key is still
                    // key + 1.
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // The error here carries no message, while the initial load passes the failure
                    // text on.
                    callback.onError()
                }
            })
    }

    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>
    ) {
        // Paging starts at the first page, so there is nothing to load before it.
    }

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
         * Every rebuild makes a new source that shares the same filter and status objects, so new
         * filter values apply from page 1 again.
         */
        override fun create(): DataSource<Int, PoliceInquire> {
            return FireNormalListDataSource(search, isProcess, event, result, begin, end, status)
        }
    }

}
