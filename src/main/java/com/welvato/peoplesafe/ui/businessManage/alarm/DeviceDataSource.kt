/*
 * Pages alarm device records from the business service for a list screen. Each request is built
 * from the current values of six filter LiveData fields. The initial load asks for page 1 and
 * reports the total count. Each later load asks for the page after its key, so keys match server
 * page numbers from 1 upward. The factory gives every new source the same scope, filters and
 * status holder.
 */
package com.welvato.peoplesafe.ui.businessManage.alarm

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.police.PoliceInquire
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService
import kotlinx.coroutines.CoroutineScope

class DeviceDataSource(
    private val scope: CoroutineScope,
    private val search: MutableLiveData<String>,
    private val process: MutableLiveData<String>,
    private val event: MutableLiveData<String>,
    private val result: MutableLiveData<String>,
    private val begin: MutableLiveData<String>,
    private val end: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {

    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>
    ) {
        // Filters that have no value are sent as empty strings, not left out, so every request
        // carries all eight keys.
        val map = hashMapOf<String, String>()
        map["searchContent"] = search.value ?: ""
        map["isProcess"] = process.value ?: ""
        map["eventTypeCode"] = event.value ?: ""
        map["resultTypeGuid"] = result.value ?: ""
        map["beginTime"] = begin.value ?: ""
        map["endTime"] = end.value ?: ""
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val t = HttpCoroutine<ResultList<PoliceInquire>>().init(
                RetrofitClient.create(BusinessService::class.java).getAlarmDevice(map)
            )
            // A null response gives an empty list and a total of 0, not an error.
            val list = t?.list ?: arrayListOf<PoliceInquire>()
            val total = t?.total ?: 0
            // A null previous key stops backward paging. Next key 1 records that page 1 is loaded,
            // so the first append asks for pageIndex 2.
            callback.onResult(list, 0, total, null, 1)
        }, { t ->
            callback.onError(t)
        })
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>
    ) {
        val map = hashMapOf<String, String>()
        map["searchContent"] = search.value ?: ""
        map["isProcess"] = process.value ?: ""
        map["eventTypeCode"] = event.value ?: ""
        map["resultTypeGuid"] = result.value ?: ""
        map["beginTime"] = begin.value ?: ""
        map["endTime"] = end.value ?: ""
        // Key k means page k was loaded last. For key 1 this sends pageIndex 2 and then passes on
        // 2 as the next key.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val t = HttpCoroutine<ResultList<PoliceInquire>>().init(
                RetrofitClient.create(BusinessService::class.java).getAlarmDevice(map)
            )
            val list = t?.list ?: arrayListOf<PoliceInquire>()
            callback.onResult(list, params.key + 1)
        }, {
            // Unlike the initial load, the error is reported without its throwable.
            callback.onError()
        })
    }

    /**
     * Left empty because the list only grows at the end and the initial load gives no previous
     * key.
     */
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>
    ) {

    }

    class Factory(
        private val scope: CoroutineScope,
        private val search: MutableLiveData<String>,
        private val process: MutableLiveData<String>,
        private val event: MutableLiveData<String>,
        private val result: MutableLiveData<String>,
        private val begin: MutableLiveData<String>,
        private val end: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) :
        DataSource.Factory<Int, PoliceInquire>() {
        /**
         * The status holder is shared, so the UI keeps one status LiveData when the data source is
         * rebuilt.
         */
        override fun create(): DataSource<Int, PoliceInquire> =
            DeviceDataSource(scope, search, process, event, result, begin, end, status)
    }
}
