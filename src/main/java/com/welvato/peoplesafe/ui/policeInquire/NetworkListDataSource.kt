/*
 * Loads a filtered list of police inquiries from the server page by page for the Android Paging
 * library. The six search filters are read from LiveData each time a page is requested, so the
 * current filter values go into every request. The first request fetches page 1, and each later
 * request asks for the page after the key it was given. Loading status is reported through the
 * ListStatus LiveData handed to the base class, and the nested factory builds a fresh source over
 * the same filter and status holders.
 */
package com.welvato.peoplesafe.ui.policeInquire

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
 * Holds only references to the filter LiveData, not their values, so a new source made after
 * invalidation picks up whatever filters are set then.
 */
class NetworkListDataSource(private val search: MutableLiveData<String>,
                            private val isProcess: MutableLiveData<String>, private val event: MutableLiveData<String>,
                            private val result: MutableLiveData<String>, private val begin: MutableLiveData<String>,
                            private val end: MutableLiveData<String>,
                            status: MutableLiveData<ListStatus>) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {

    override fun onLoadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>,
                               callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>) {
        // Each filter value is turned into a string and sent under the server's parameter name;
        // the page number starts at 1.
        val map = HashMap<String, String>()
        map["searchContent"] = "${search.value}"
        map["isProcess"] = "${isProcess.value}"
        map["eventTypeCode"] = "${event.value}"
        map["resultTypeGuid"] = "${result.value}"
        map["beginTime"] = "${begin.value}"
        map["endTime"] = "${end.value}"
        map["pageIndex"] = "1"
        // The initial load size comes from the paging config and can be larger than the size used
        // for later pages.
        map["pageSize"] = "${params.requestedLoadSize}"


        RetrofitClient.create(PoliceInquireService::class.java)
                .getNetworkPoliceList(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                    override fun onSuccess(t: ResultList<PoliceInquire>?) {
                        // A missing list in the response is replaced with an empty one, so the
                        // callback always gets a list even when there are no results.
                        var list = t?.list
                        if (list == null) {
                            list = arrayListOf()
                        }
                        // Position 0 and the server's total, or 0 if it is missing, let the list
                        // size itself; the null previous key stops loading before this page, and
                        // next key 1 records that page 1 has been loaded.
                        callback.onResult(list, 0, t?.total ?: 0, null, 1)
                    }

                    override fun onFailed(s: String) {
                        callback.onError(s)
                    }
                })
    }

    override fun onLoadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>) {
        val map = HashMap<String, String>()
        map["searchContent"] = "${search.value}"
        map["isProcess"] = "${isProcess.value}"
        map["eventTypeCode"] = "${event.value}"
        map["resultTypeGuid"] = "${result.value}"
        map["beginTime"] = "${begin.value}"
        map["endTime"] = "${end.value}"
        // The key is the last page loaded, so key 1 asks for page 2.
        map["pageIndex"] = "${params.key + 1}"
        map["pageSize"] = "${params.requestedLoadSize}"


        RetrofitClient.create(PoliceInquireService::class.java)
                .getNetworkPoliceList(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                    override fun onSuccess(t: ResultList<PoliceInquire>?) {
                        var list = t?.list
                        if (list == null) {
                            list = arrayListOf()
                        }
                        // The page just requested becomes the next key; after page 2 loads, the
                        // next call gets key 2 and asks for page 3.
                        callback.onResult(list, params.key + 1)
                    }

                    override fun onFailed(s: String) {
                        // Unlike the initial load, the error is reported without the server's
                        // message.
                        callback.onError()
                    }
                })
    }

    class Factory(private val search: MutableLiveData<String>,
                  private val isProcess: MutableLiveData<String>, private val event: MutableLiveData<String>,
                  private val result: MutableLiveData<String>, private val begin: MutableLiveData<String>,
                  private val end: MutableLiveData<String>,
                  private val status: MutableLiveData<ListStatus>)
        : DataSource.Factory<Int, PoliceInquire>() {
        /**
         * Called by the paging library for each new source, including after invalidation; every
         * instance shares the same filter and status LiveData.
         */
        override fun create(): DataSource<Int, PoliceInquire> {
            return NetworkListDataSource(search, isProcess, event, result, begin, end, status)
        }
    }

    override fun onLoadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>) {
        // Pages are only appended; nothing is loaded before the first page.
    }
}
