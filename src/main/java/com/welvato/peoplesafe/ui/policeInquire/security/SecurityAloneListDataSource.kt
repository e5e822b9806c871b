/*
 * Loads PoliceInquire records page by page for an androidx paging list from
 * PoliceInquireService.getSecurityAloneList. Each request is a map built from seven filter
 * LiveData plus a page index and size. The nested Factory keeps the same LiveData and status
 * holder and builds a new source each time create is called. onLoadInitial fetches page 1 and
 * hands back next key 1, and each onLoadAfter fetches the page after its key. Nothing is ever
 * loaded before the first page.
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
 * Filter values are not copied when the source is built; each load reads .value when it runs, so a
 * filter changed between pages only affects later requests.
 */
class SecurityAloneListDataSource(private val search: MutableLiveData<String>,
                                  private val deviceGuid: MutableLiveData<String>,
                                  private val isProcess: MutableLiveData<String>,
                                  private val event: MutableLiveData<String>,
                                  private val result: MutableLiveData<String>,
                                  private val begin: MutableLiveData<String>,
                                  private val end: MutableLiveData<String>,
                                  status: MutableLiveData<ListStatus>) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {
    override fun onLoadInitial(params: LoadInitialParams<Int>, callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>) {
        val hashMap = HashMap<String, String>()
        // Calling toString on a null LiveData value gives the text "null", so an unset filter is
        // still sent as a parameter rather than left out.
        hashMap["searchContent"] = search.value.toString()
        hashMap["deviceGuid"] = deviceGuid.value.toString()
        hashMap["isProcess"] = isProcess.value.toString()
        hashMap["eventTypeCode"] = event.value.toString()
        hashMap["resultTypeGuid"] = result.value.toString()
        hashMap["beginTime"] = begin.value.toString()
        hashMap["endTime"] = end.value.toString()
        // Page indices sent to the server start at 1, and the key handed back is the number of the
        // page just loaded.
        hashMap["pageIndex"] = "1"
        hashMap["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java).getSecurityAloneList(hashMap)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                    override fun onSuccess(t: ResultList<PoliceInquire>?) {
                        // A null response becomes an empty list with total 0; the other arguments
                        // are position 0, the server total, a null previous key and next key 1.
                        callback.onResult(t?.list
                                ?: ArrayList(), 0, t?.total ?: 0, null, 1)
                    }

                    override fun onFailed(s: String) {
                        // The server's failure message is passed on for the first page only, since
                        // the later-page callback takes no argument.
                        callback.onError(s)
                    }
                })
    }

    override fun onLoadAfter(params: LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>) {
        val hashMap = HashMap<String, String>()
        hashMap["searchContent"] = search.value.toString()
        hashMap["deviceGuid"] = deviceGuid.value.toString()
        hashMap["isProcess"] = isProcess.value.toString()
        hashMap["eventTypeCode"] = event.value.toString()
        hashMap["resultTypeGuid"] = result.value.toString()
        hashMap["beginTime"] = begin.value.toString()
        hashMap["endTime"] = end.value.toString()
        // The key is the last loaded page: after the initial load, key 1 requests page 2 and
        // returns key 2, which then requests page 3.
        hashMap["pageIndex"] = (params.key + 1).toString()
        hashMap["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java).getSecurityAloneList(hashMap)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                    override fun onSuccess(t: ResultList<PoliceInquire>?) {
                        callback.onResult(t?.list ?: ArrayList(), params.key + 1)
                    }

                    override fun onFailed(s: String) {
                        // The message s is dropped here.
                        callback.onError()
                    }
                })
    }

    /**
     * Left empty, so the callback is never called and no earlier pages are put in front.
     */
    override fun onLoadBefore(params: LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>) {

    }

    class Factory(private val search: MutableLiveData<String>,
                  private val deviceGuid: MutableLiveData<String>,
                  private val isProcess: MutableLiveData<String>,
                  private val event: MutableLiveData<String>,
                  private val result: MutableLiveData<String>,
                  private val begin: MutableLiveData<String>,
                  private val end: MutableLiveData<String>,
                  private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, PoliceInquire>() {


        /**
         * Each call returns a new source over the same LiveData and status objects, so a
         * replacement reads the same filters and reports to the same status holder.
         */
        override fun create(): DataSource<Int, PoliceInquire> {
            return SecurityAloneListDataSource(search, deviceGuid, isProcess, event, result, begin, end, status)
        }

    }
}
