/*
 * Pages PoliceInquire records from the lighting endpoint of PoliceInquireService, using the same
 * numbering scheme as the doors-and-windows source but without a device filter. Each load builds a
 * query map from the shared LiveData filters plus a page number, and hands the result to
 * ListStatus-aware callbacks. Factory gives every new source the same LiveData objects, so a
 * source created after invalidation sees the latest filter values.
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

class LightingListDataSource(private val search: MutableLiveData<String>, private val isProcess: MutableLiveData<String>,
                             private val event: MutableLiveData<String>, private val result: MutableLiveData<String>, private val begin: MutableLiveData<String>,
                             private val end: MutableLiveData<String>, status: MutableLiveData<ListStatus>) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {

    override fun onLoadInitial(params: LoadInitialParams<Int>, callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>) {
        val map = HashMap<String, String>()
        // Read at request time; if the LiveData holds null, the server receives the text "null".
        map["searchContent"] = search.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // The first request is always page 1, whatever key is in params.
        map["pageIndex"] = 1.toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java).getLightingList(map).compose(RxSchedulers.ioMain()).subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
            override fun onSuccess(t: ResultList<PoliceInquire>?) {
                val list = t?.list ?: arrayListOf()
                // Missing list or total fall back to an empty list and 0; the null previous key
                // means nothing comes before this page, and next key 1 is the page number just
                // fetched.
                callback.onResult(list, 0, t?.total ?: 0, null, 1)
            }

            override fun onFailed(s: String) {
                // The server's error text goes to the initial callback.
                callback.onError(s)
            }
        })
    }

    override fun onLoadAfter(params: LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>) {
        val map = HashMap<String, String>()
        map["searchContent"] = search.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // Example: with key 1 from the initial load, this sends pageIndex 2.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java).getLightingList(map).compose(RxSchedulers.ioMain()).subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
            override fun onSuccess(t: ResultList<PoliceInquire>?) {
                val list = t?.list ?: arrayListOf()
                // Storing key + 1 keeps the key equal to the last fetched page, so each later call
                // moves forward by one page.
                callback.onResult(list, params.key + 1)
            }

            override fun onFailed(s: String) {
                // The failure text is not forwarded for later pages.
                callback.onError()
            }
        })
    }

    /**
     * Nothing is loaded before page 1, so this stays empty.
     */
    override fun onLoadBefore(params: LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>) {
    }

    class Factory(private val search: MutableLiveData<String>, private val isProcess: MutableLiveData<String>,
                  private val event: MutableLiveData<String>, private val result: MutableLiveData<String>, private val begin: MutableLiveData<String>,
                  private val end: MutableLiveData<String>, private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, PoliceInquire>() {

        override fun create(): DataSource<Int, PoliceInquire> {
            // Each call builds a fresh source around the same shared filters and status holder.
            return LightingListDataSource(search, isProcess, event, result, begin, end, status)
        }
    }
}
