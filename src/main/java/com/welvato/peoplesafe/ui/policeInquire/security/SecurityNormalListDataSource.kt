/*
 * Supplies PoliceInquire records to an androidx paging list from
 * PoliceInquireService.getSecurityNormalList, page by page. Each request carries six filter
 * values, read from LiveData at request time, plus a page index and size. There is no device
 * filter. The nested Factory shares the filter LiveData and status holder with every source it
 * creates. Loading only moves forward: page 1 first, then each later page numbered one past the
 * previous key.
 */
package com.welvato.peoplesafe.ui.policeInquire.security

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
 * All six filter holders are kept by reference, so a source sees whatever values they hold when
 * each load starts.
 */
class SecurityNormalListDataSource(private val search: MutableLiveData<String>,
                                   private val isProcess: MutableLiveData<String>,
                                   private val event: MutableLiveData<String>,
                                   private val result: MutableLiveData<String>,
                                   private val begin: MutableLiveData<String>,
                                   private val end: MutableLiveData<String>,
                                   status: MutableLiveData<ListStatus>) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {
    override fun onLoadInitial(params: LoadInitialParams<Int>, callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>) {
        val hashMap = HashMap<String, String>()
        // A null value becomes the string "null" through toString, so an empty filter still
        // appears in the request map.
        hashMap["searchContent"] = search.value.toString()
        hashMap["isProcess"] = isProcess.value.toString()
        hashMap["eventTypeCode"] = event.value.toString()
        hashMap["resultTypeGuid"] = result.value.toString()
        hashMap["beginTime"] = begin.value.toString()
        hashMap["endTime"] = end.value.toString()
        // The first request always asks for page 1, with pageSize taken from the paging library's
        // requested initial size.
        hashMap["pageIndex"] = "1"
        hashMap["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java).getSecurityNormalList(hashMap)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                    override fun onSuccess(t: ResultList<PoliceInquire>?) {
                        // When the response is null, an empty list and a total of 0 are reported;
                        // next key 1 marks page 1 as loaded.
                        callback.onResult(t?.list
                                ?: ArrayList(), 0, t?.total ?: 0, null, 1)
                    }

                    override fun onFailed(s: String) {
                        // The failure text goes to the initial callback, unlike the later-page
                        // path.
                        callback.onError(s)
                    }
                })
    }

    override fun onLoadAfter(params: LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>) {
        val hashMap = HashMap<String, String>()
        hashMap["searchContent"] = search.value.toString()
        hashMap["isProcess"] = isProcess.value.toString()
        hashMap["eventTypeCode"] = event.value.toString()
        hashMap["resultTypeGuid"] = result.value.toString()
        hashMap["beginTime"] = begin.value.toString()
        hashMap["endTime"] = end.value.toString()
        // Example: for key 3, page 4 is requested and 4 is passed on as the next key.
        hashMap["pageIndex"] = (params.key + 1).toString()
        hashMap["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java).getSecurityNormalList(hashMap)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                    override fun onSuccess(t: ResultList<PoliceInquire>?) {
                        callback.onResult(t?.list ?: ArrayList(), params.key + 1)
                    }

                    override fun onFailed(s: String) {
                        // The message s is not passed on for later pages.
                        callback.onError()
                    }
                })
    }

    /**
     * No request is made and the callback is never called, so earlier pages are never prepended.
     */
    override fun onLoadBefore(params: LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>) {

    }

    class Factory(private val search: MutableLiveData<String>,
                  private val isProcess: MutableLiveData<String>,
                  private val event: MutableLiveData<String>,
                  private val result: MutableLiveData<String>,
                  private val begin: MutableLiveData<String>,
                  private val end: MutableLiveData<String>,
                  private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, PoliceInquire>() {
        /**
         * Builds a new source over the factory's shared LiveData and status, so every replacement
         * reads the same filters.
         */
        override fun create(): DataSource<Int, PoliceInquire> {
            return SecurityNormalListDataSource(search, isProcess, event, result, begin, end, status)
        }
    }
}
