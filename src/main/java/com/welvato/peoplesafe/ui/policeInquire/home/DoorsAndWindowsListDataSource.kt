/*
 * Loads a paged list of PoliceInquire records from the doors-and-windows endpoint of
 * PoliceInquireService, one server page per request. Both load methods build the same query map
 * from the shared LiveData filters, differing only in pageIndex, and report results or errors
 * through the ListStatus-aware callbacks. The nested Factory keeps the same LiveData objects and
 * status holder, so each source it creates reads whatever filter values are current when a page is
 * requested.
 */
package com.welvato.peoplesafe.ui.policeInquire.home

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

class DoorsAndWindowsListDataSource(private val search: MutableLiveData<String>, private val deviceGuid: MutableLiveData<String>, private val isProcess: MutableLiveData<String>,
                                    private val event: MutableLiveData<String>, private val result: MutableLiveData<String>, private val begin: MutableLiveData<String>,
                                    private val end: MutableLiveData<String>, status: MutableLiveData<ListStatus>) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {

    override fun onLoadInitial(params: LoadInitialParams<Int>, callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>) {
        val map = HashMap<String, String>()
        // Filters are read when each page is requested, not when the source is built; a null value
        // is sent as the text "null", because Kotlin's toString on a nullable gives that.
        map["searchContent"] = search.value.toString()
        map["deviceGuid"] = deviceGuid.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // Server page numbers start at 1.
        map["pageIndex"] = 1.toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java).getDoorsAndWindowsList(map).compose(RxSchedulers.ioMain()).subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
            override fun onSuccess(t: ResultList<PoliceInquire>?) {
                val list = t?.list ?: arrayListOf()
                // A null response gives an empty list and total 0; position 0 and a null previous
                // key mark this as the start, and next key 1 records the page just loaded.
                callback.onResult(list, 0, t?.total ?: 0, null, 1)
            }

            override fun onFailed(s: String) {
                // The server message is passed on here, unlike in onLoadAfter.
                callback.onError(s)
            }
        })
    }

    override fun onLoadAfter(params: LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>) {
        val map = HashMap<String, String>()
        map["searchContent"] = search.value.toString()
        map["deviceGuid"] = deviceGuid.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // The key holds the number of the last loaded page, so key 1 requests page 2.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java).getDoorsAndWindowsList(map).compose(RxSchedulers.ioMain()).subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
            override fun onSuccess(t: ResultList<PoliceInquire>?) {
                val list = t?.list ?: arrayListOf()
                // The page just requested becomes the next key: after page 2 loads, the key is 2
                // and the following call asks for page 3.
                callback.onResult(list, params.key + 1)
            }

            override fun onFailed(s: String) {
                // The message s is dropped here; only the error itself is reported.
                callback.onError()
            }
        })
    }

    /**
     * Left empty: loading always starts at page 1, so no earlier pages are ever prepended.
     */
    override fun onLoadBefore(params: LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>) {
    }

    class Factory(private val search: MutableLiveData<String>, private val deviceGuid: MutableLiveData<String>, private val isProcess: MutableLiveData<String>,
                  private val event: MutableLiveData<String>, private val result: MutableLiveData<String>, private val begin: MutableLiveData<String>,
                  private val end: MutableLiveData<String>, private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, PoliceInquire>() {

        /**
         * The paging library calls this for each new source, for example after the current one is
         * invalidated; passing the same LiveData objects lets the new source pick up changed
         * filters.
         */
        override fun create(): DataSource<Int, PoliceInquire> {
            return DoorsAndWindowsListDataSource(search, deviceGuid, isProcess, event, result, begin, end, status)
        }
    }
}
