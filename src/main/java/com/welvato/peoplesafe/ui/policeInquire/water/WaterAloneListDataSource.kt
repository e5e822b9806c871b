/*
 * Feeds the Paging library a list of PoliceInquire records from getWaterAloneList, filtered by
 * search text, device GUID, processing state, event type, result type and a begin/end time. The
 * filters sit in shared MutableLiveData that is read on every page request. An edited filter
 * therefore only changes what is shown once the list is invalidated and the Factory builds a new
 * source. Pages are keyed by the server's 1-based page index, and results or errors go through the
 * ListStatus callbacks tied to the shared status.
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
 * Holds references to the filter LiveData rather than their values, so each load sends whatever
 * they hold at that moment.
 */
class WaterAloneListDataSource(
    private val search: MutableLiveData<String>,
    private val deviceGuid: MutableLiveData<String>,
    private val isProcess: MutableLiveData<String>,
    private val event: MutableLiveData<String>,
    private val result: MutableLiveData<String>,
    private val begin: MutableLiveData<String>,
    private val end: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {

    class Factory(
        private val search: MutableLiveData<String>,
        private val deviceGuid: MutableLiveData<String>,
        private val isProcess: MutableLiveData<String>,
        private val event: MutableLiveData<String>,
        private val result: MutableLiveData<String>,
        private val begin: MutableLiveData<String>,
        private val end: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, PoliceInquire>() {
        /**
         * Each call returns a new source over the same LiveData and status, which is how a refresh
         * picks up edited filters.
         */
        override fun create(): DataSource<Int, PoliceInquire> {
            return WaterAloneListDataSource(search,deviceGuid,isProcess,event,result,begin,end,status)
        }
    }

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>
    ) {
        val options = HashMap<String, String>()
        // A filter whose LiveData holds no value is sent as the text null, because toString on a
        // null String yields that.
        options.put("searchContent", search.value.toString())
        options.put("deviceGuid", deviceGuid.value.toString())
        options.put("isProcess", isProcess.value.toString())
        options.put("eventTypeCode", event.value.toString())
        options.put("resultTypeGuid", result.value.toString())
        options.put("beginTime", begin.value.toString())
        options.put("endTime", end.value.toString())
        // The first request is always page 1, sized by the requested initial load size.
        options.put("pageIndex", "1")
        options.put("pageSize", params.requestedLoadSize.toString())
        RetrofitClient.create(PoliceInquireService::class.java).getWaterAloneList(options)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    // A null response falls back to an empty list and a total of 0, so the list
                    // shows empty rather than failing.
                    var list = t?.list ?: ArrayList()
                    // Next key 1 records the page just fetched, not the page to fetch next.
                    callback.onResult(list, 0,t?.total ?: 0, null, 1)
                }

                override fun onFailed(s: String) {
                    // Only the initial load passes the server's message on; a failed later page
                    // reports an error with no text.
                    callback.onError(s)
                }
            })
    }

    /**
     * Left empty because loading starts at page 1 and never prepends, so this callback is never
     * answered.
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
        options.put("deviceGuid", deviceGuid.value.toString())
        options.put("isProcess", isProcess.value.toString())
        options.put("eventTypeCode", event.value.toString())
        options.put("resultTypeGuid", result.value.toString())
        options.put("beginTime", begin.value.toString())
        options.put("endTime", end.value.toString())
        // The key is the last page fetched, so key 1 asks for page 2, and the key 2 returned then
        // asks for page 3.
        options.put("pageIndex", (params.key + 1).toString())
        options.put("pageSize", params.requestedLoadSize.toString())
        RetrofitClient.create(PoliceInquireService::class.java).getWaterAloneList(options)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    var list = t?.list ?: ArrayList()
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    callback.onError()
                }
            })
    }
}
