/*
 * Pages a list of PoliceInquire records from the getFireHostList call of PoliceInquireService,
 * filtered by six text values held in shared MutableLiveData objects. Factory keeps those objects
 * and hands them to every source it builds, so each source reads the filters as they stand when a
 * page is requested, not when the source is made. The initial load fetches server page 1 and hands
 * on key 1, and each later load asks for page key + 1 and hands on that same number as the next
 * key. Load state is reported through the status LiveData given to the base class.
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
 * The six filter holders are only read here; the references are kept, not their values, so a new
 * value is seen by the next page request.
 */
class FireHostListDataSource(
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
        // Each filter becomes one text entry of the query map; a LiveData that holds no value yet
        // is sent as the text "null", because toString is called on the nullable value.
        val map = HashMap<String, String>()
        map["searchContent"] = search.value.toString()
        map["isProcess"] = isProcess.value.toString()
        map["eventTypeCode"] = event.value.toString()
        map["resultTypeGuid"] = result.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // Server pages are counted from 1, and the key handed on in onSuccess matches this
        // numbering.
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(PoliceInquireService::class.java).getFireHostList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {

                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    val list = t?.list ?: ArrayList()
                    // Reports the page at position 0 with the server total, or 0 when the body or
                    // total is missing, no key before it, and key 1 so the next load requests page
                    // 2.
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
        // Key k maps to server page k + 1: after the initial load the key is 1, so this asks for
        // page 2, and the next call with key 2 asks for page 3.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java).getFireHostList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {

                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    val list = t?.list ?: ArrayList()
                    // A missing body gives an empty list, yet the key still moves on by one.
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // Unlike the initial load, this failure path does not pass the message on.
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
         * Each call builds a fresh source over the same filter and status objects, so a rebuilt
         * list uses the current filters.
         */
        override fun create(): DataSource<Int, PoliceInquire> {
            return FireHostListDataSource(search, isProcess, event, result, begin, end, status)
        }
    }

}
