/*
 * Pages PoliceInquire records from the getElectricityAloneList endpoint for the Paging library,
 * filtered by seven LiveData values that are read each time a request is built. The Factory gives
 * every data source it creates the same LiveData holders, so a source made after invalidation
 * sends the current filters. The initial load asks for server page 1 and stores 1 as the next key,
 * and each later load asks for key + 1 and stores that number as the new key. The status LiveData
 * goes to BasePageKeyedDataSource. Errors go to each callback's onError, and pages before the
 * first are not loaded.
 */
package com.welvato.peoplesafe.ui.policeInquire.electricity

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
 * Filters are kept as MutableLiveData holders, not copied values, so a change made before a load
 * is sent with that load while pages already shown stay as they are.
 */
class ElectricityAloneListDataSource(
        private val search: MutableLiveData<String>,
        private val deviceGuid: MutableLiveData<String>,
        private val isProcess: MutableLiveData<String>,
        private val event: MutableLiveData<String>,
        private val result: MutableLiveData<String>,
        private val begin: MutableLiveData<String>,
        private val end: MutableLiveData<String>,
        status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {

    override fun onLoadInitial(params: LoadInitialParams<Int>,
                               callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>) {

        // Each filter goes through toString(), so a LiveData whose value is null is sent as the
        // text "null" instead of being left out of the map.
        val map = HashMap<String, String>()
        map["searchContent"] = search.value.toString()
        map["deviceGuid"] = deviceGuid.value.toString()
        map["isProcess"] = isProcess.value.toString()
        map["eventTypeCode"] = event.value.toString()
        map["resultTypeGuid"] = result.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // Server pages count from 1, and the size of the first request is the Paging library's
        // initial load size, which may differ from the size of later pages.
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(PoliceInquireService::class.java)
                .getElectricityAloneList(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                    override fun onSuccess(t: ResultList<PoliceInquire>?) {
                        // A null response gives an empty list, and the total below becomes 0.
                        val list = t?.list ?: ArrayList()
                        // The arguments are the items, start position 0, the server's total count,
                        // a null previous key, and 1 as the next key, which is the page just
                        // fetched.
                        callback.onResult(list, 0, t?.total ?: 0, null, 1)
                    }

                    override fun onFailed(s: String) {
                        callback.onError(s)
                    }

                })
    }

    override fun onLoadAfter(params: LoadParams<Int>,
                             callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>) {

        // The filters are read again here, so a later page uses the values current at scroll time,
        // which may not be the values the first page was fetched with.
        val map = HashMap<String, String>()
        map["searchContent"] = search.value.toString()
        map["deviceGuid"] = deviceGuid.value.toString()
        map["isProcess"] = isProcess.value.toString()
        map["eventTypeCode"] = event.value.toString()
        map["resultTypeGuid"] = result.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // params.key is the last server page loaded, so after the initial load (key 1) this asks
        // for page 2.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(PoliceInquireService::class.java)
                .getElectricityAloneList(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                    override fun onSuccess(t: ResultList<PoliceInquire>?) {
                        val list = t?.list ?: ArrayList()
                        // The page number just requested becomes the next key. For example, key 2
                        // gives page 3 on the following call.
                        callback.onResult(list, params.key + 1)
                    }

                    override fun onFailed(s: String) {
                        callback.onError()
                    }

                })
    }

    /**
     * The initial load passes a null previous key, so there is never an earlier page to fetch and
     * this method does nothing.
     */
    override fun onLoadBefore(params: LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>) {}

    class Factory(private val search: MutableLiveData<String>,
                  private val deviceGuid: MutableLiveData<String>,
                  private val isProcess: MutableLiveData<String>,
                  private val event: MutableLiveData<String>,
                  private val result: MutableLiveData<String>,
                  private val begin: MutableLiveData<String>,
                  private val end: MutableLiveData<String>,
                  private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, PoliceInquire>() {

        /**
         * Each call builds a new source over the same filter holders and status LiveData, so a
         * source created after invalidation reads the current filters and reports to the same
         * status.
         */
        override fun create(): DataSource<Int, PoliceInquire> =
                ElectricityAloneListDataSource(search, deviceGuid, isProcess, event, result, begin, end, status)
    }
}
