/*
 * Loads a filtered list of PoliceInquire records page by page for the androidx Paging library.
 * Each load copies the current values of six LiveData filter holders into a query map, adds a page
 * index and the requested size, and calls getElectricityNormalList through RetrofitClient. The
 * first load fetches page 1 and reports the total count. Later loads fetch the page after the key
 * they receive, and nothing is loaded before the first page. The nested Factory keeps the same
 * holders and status, so each data source it creates reads the filters as they stand when its
 * requests are built.
 */
package com.welvato.peoplesafe.ui.policeInquire.electricity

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
 * Stores references to the filter holders, not their values, so every request reads whatever each
 * holder contains at that moment; status is handed to the base class.
 */
class ElectricityNormalListDataSource(
    private val search: MutableLiveData<String>,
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
        // A holder whose value is null is sent as the text "null", because Kotlin's toString on a
        // null reference returns that string.
        options["searchContent"] = search.value.toString()
        options["isProcess"] = isProcess.value.toString()
        options["eventTypeCode"] = event.value.toString()
        options["resultTypeGuid"] = result.value.toString()
        options["beginTime"] = begin.value.toString()
        options["endTime"] = end.value.toString()
        // Page numbering starts at 1, not 0, and later pages continue from here.
        options["pageIndex"] = "1"
        options["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java)
            .getElectricityNormalList(options)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    // A missing response or a missing list becomes an empty page instead of null.
                    val data: List<PoliceInquire> = t?.list ?: arrayListOf()
                    // Passes position 0, the response total (0 when absent), no previous key and
                    // next key 1. The key 1 is the number of the page just fetched, and
                    // onLoadAfter adds 1 to it, so the next request asks for page 2.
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
        options["isProcess"] = isProcess.value.toString()
        options["eventTypeCode"] = event.value.toString()
        options["resultTypeGuid"] = result.value.toString()
        options["beginTime"] = begin.value.toString()
        options["endTime"] = end.value.toString()
        // The received key is the last page fetched: key 1 requests page 2, and that 2 is handed
        // back below as the key for the following load.
        options["pageIndex"] = (params.key + 1).toString()
        options["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java)
            .getElectricityNormalList(options)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    val data: List<PoliceInquire> = t?.list ?: arrayListOf()
                    callback.onResult(data, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // Unlike the initial load, the failure text s is not passed on.
                    callback.onError()
                }
            })
    }

    /**
     * Left empty because the initial load gives no previous key, so there is no earlier page to
     * ask for.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>
    ) {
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
         * Each call builds a new source around the same holders and status, so a replacement
         * source shares the filters and the status of the one before it.
         */
        override fun create(): DataSource<Int, PoliceInquire> {
            return ElectricityNormalListDataSource(
                search,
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
