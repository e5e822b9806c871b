/*
 * Loads, page by page for the androidx Paging library, the PoliceInquire records that
 * getFireAloneList returns for a set of filters. These are a search text, a device guid, a
 * processing flag, an event type, a result type and a time range. Each request copies the values
 * of seven LiveData holders into a query map at the moment it is built, then adds a page index and
 * the requested size. The initial load asks for page 1 and reports the total. Each later load asks
 * for the page after its key, and there are no earlier pages. The nested Factory keeps the holders
 * and the status, so every source it makes shares the same filters.
 */
package com.welvato.peoplesafe.ui.policeInquire.fire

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
 * Only the LiveData references are kept, so a filter change shows up in the next request this
 * source builds; status is handed to the base class.
 */
class FireAloneListDataSource(
    private val search: MutableLiveData<String>,
    private val deviceGuid: MutableLiveData<String>,
    private val isProcess: MutableLiveData<String>,
    private val event: MutableLiveData<String>,
    private val result: MutableLiveData<String>,
    private val begin: MutableLiveData<String>,
    private val end: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>
    ) {
        val options = HashMap<String, String>()
        // A holder with no value contributes the string "null", since Kotlin's toString on a null
        // reference produces it.
        options["searchContent"] = search.value.toString()
        // deviceGuid is the one filter here that the electricity list does not send.
        options["deviceGuid"] = deviceGuid.value.toString()
        options["isProcess"] = isProcess.value.toString()
        options["eventTypeCode"] = event.value.toString()
        options["resultTypeGuid"] = result.value.toString()
        options["beginTime"] = begin.value.toString()
        options["endTime"] = end.value.toString()
        // The first request is always page 1; later page numbers count up from it.
        options["pageIndex"] = "1"
        options["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java)
            .getFireAloneList(options)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    // A null response or list falls back to an empty list.
                    val data: List<PoliceInquire> = t?.list ?: arrayListOf()
                    // Passes position 0, the total from the response (0 if missing), no previous
                    // key and next key 1. Page 1 has just been fetched, and onLoadAfter adds 1 to
                    // it, so page 2 comes next.
                    callback.onResult(data, 0, t?.total ?: 0, null, 1)
                }

                override fun onFailed(s: String) {
                    callback.onError(s)
                }
            })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>
    ) {
        val options = HashMap<String, String>()
        options["searchContent"] = search.value.toString()
        options["deviceGuid"] = deviceGuid.value.toString()
        options["isProcess"] = isProcess.value.toString()
        options["eventTypeCode"] = event.value.toString()
        options["resultTypeGuid"] = result.value.toString()
        options["beginTime"] = begin.value.toString()
        options["endTime"] = end.value.toString()
        // The key names the page fetched last, so key 3 asks for page 4, and the callback below
        // returns 4 for the load after that.
        options["pageIndex"] = (params.key + 1).toString()
        options["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java)
            .getFireAloneList(options)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    val data: List<PoliceInquire> = t?.list ?: arrayListOf()
                    // The key passed on is the page number this request used.
                    callback.onResult(data, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // The message s is dropped here, while the initial load forwards it.
                    callback.onError()
                }
            })
    }

    /**
     * No body because the initial load passes a null previous key, so no page comes before the
     * first.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>
    ) {
    }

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
         * A new source is created around the unchanged holders and status each time this is
         * called, and that new source reads the filters again when it loads.
         */
        override fun create(): DataSource<Int, PoliceInquire> {
            return FireAloneListDataSource(
                search,
                deviceGuid,
                isProcess,
                event,
                result,
                begin,
                end,
                status
            )
        }
    }
}
