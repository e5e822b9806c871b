/*
 * Supplies pages of PoliceInquire records from the water normal-list service to the paging
 * library, filtered by seven LiveData values that are read each time a load runs. onLoadInitial
 * requests page 1, and onLoadAfter requests the page after its key. Both send the same filter map
 * plus a page index and size. onLoadBefore makes no request, so the list only grows at its end.
 * Factory builds each new source over the same LiveData, so a source created after invalidation
 * sees the current filters.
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

import java.util.ArrayList

class WaterNormalListDataSource(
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
        // Each filter is turned into text with toString(), so a LiveData holding no value sends
        // the literal string "null" instead of leaving the key out.
        val map = hashMapOf<String, String>()
        map["searchContent"] = search.value.toString()
        map["deviceGuid"] = deviceGuid.value.toString()
        map["isProcess"] = isProcess.value.toString()
        map["eventTypeCode"] = event.value.toString()
        map["resultTypeGuid"] = result.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // Pages are numbered from 1 here, and pageSize is the size requested for this particular
        // load, so the first page can differ in size from later ones.
        map["pageIndex"] = 1.toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java).getWaterNormalList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    // A null response is treated as an empty page with a total of 0, not as a
                    // failure.
                    val list = t?.list ?: ArrayList<PoliceInquire>()
                    // Besides the list and total, this passes 0, null and 1. The 1 matches the
                    // pageIndex requested above, and onLoadAfter builds its next pageIndex by
                    // adding one to its key.
                    callback.onResult(list, 0, t?.total ?: 0, null, 1)
                }

                override fun onFailed(s: String) {
                    // The error text from HttpSubscriber is passed on here, while onLoadAfter
                    // reports its errors without it.
                    callback.onError(s)
                }
            })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>
    ) {
        val map = hashMapOf<String, String>()
        map["searchContent"] = search.value.toString()
        map["deviceGuid"] = deviceGuid.value.toString()
        map["isProcess"] = isProcess.value.toString()
        map["eventTypeCode"] = event.value.toString()
        map["resultTypeGuid"] = result.value.toString()
        map["beginTime"] = begin.value.toString()
        map["endTime"] = end.value.toString()
        // The key is the number of the last page loaded. With key 1 this asks for page 2 and, on
        // success, hands 2 on as the next key, so pages advance one at a time.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(PoliceInquireService::class.java).getWaterNormalList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PoliceInquire>>() {
                override fun onSuccess(t: ResultList<PoliceInquire>?) {
                    val list = t?.list ?: ArrayList<PoliceInquire>()
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    callback.onError()
                }

            })
    }

    /**
     * No request is made here, because the list begins at page 1 and nothing is loaded in front of
     * it.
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
         * Called whenever the paging library needs a new source, such as after the current one is
         * invalidated. Every source shares the same filter and status LiveData objects.
         */
        override fun create(): DataSource<Int, PoliceInquire> {
            return WaterNormalListDataSource(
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
