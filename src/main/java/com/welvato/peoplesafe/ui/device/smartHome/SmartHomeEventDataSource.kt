/*
 * Pages smart home events from the device service into a Paging list, filtered by the device name,
 * event type and device type held in the shared LiveData. Each load reads the current filter
 * values, so a change only takes effect once the factory builds a fresh source. The initial load
 * fetches page 1 and reports the server's total. Later loads request the page after the key they
 * are given and hand that page number on as the next key. The code never loads anything before the
 * first page.
 */
package com.welvato.peoplesafe.ui.device.smartHome

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.device.SmartHomeEvent
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.DeviceService

import kotlinx.coroutines.CoroutineScope

class SmartHomeEventDataSource(
    private val scope: CoroutineScope,
    private val deviceName: MutableLiveData<String>,
    private val eventText: MutableLiveData<String>,
    private val deviceText: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, SmartHomeEvent>(status) {

    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, SmartHomeEvent>
    ) {
        // A null filter value is sent as an empty string rather than left out.
        val parames = hashMapOf<String, String>().apply {
            put("searchContent", deviceName.value ?: "")
            put("eventTypeText", eventText.value  ?: "")
            put("deviceTypeText", deviceText.value ?: "")
            put("pageIndex", 1.toString())
            put("pageSize", params.requestedLoadSize.toString())
        }
        scope.launchOnMain({
            val response = RetrofitClient.create<DeviceService>().getSmartHomeEventList(parames)
            val result = response.transform<ResultList<SmartHomeEvent>?>()
            val datas = result?.list ?: arrayListOf()
            val total = result?.total ?: 0
            // A previous key of null marks that there is no earlier page. A next key of 1 records
            // the page just loaded, so the first append asks for page 2. A missing result gives an
            // empty list with a total of 0.
            callback.onResult(datas, 0, total, null, 1)
        }, { _, msg ->
            callback.onError(msg)
        })
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, SmartHomeEvent>
    ) {
        val parames = hashMapOf<String, String>().apply {
            put("searchContent", deviceName.value ?: "")
            put("eventTypeText", eventText.value  ?: "")
            put("deviceTypeText", deviceText.value ?: "")
            // The key is the last page loaded, so a key of 2 fetches page 3.
            put("pageIndex", (params.key + 1).toString())
            put("pageSize", params.requestedLoadSize.toString())

        }
        // Unlike the initial load, a failure here passes no message to the callback.
        scope.launchOnMain({
            val response = RetrofitClient.create<DeviceService>().getSmartHomeEventList(parames)
            val result = response.transform<ResultList<SmartHomeEvent>?>()
            val datas = result?.list ?: arrayListOf()
            callback.onResult(datas, params.key + 1)
        }, { _, _ ->
            callback.onError()
        })
    }

    /**
     * The body is left empty, so the list never prepends items.
     */
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, SmartHomeEvent>
    ) {

    }

    class Factory(
        private val scope: CoroutineScope,
        private val deviceName: MutableLiveData<String>,
        private val eventText: MutableLiveData<String>,
        private val deviceText: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, SmartHomeEvent>() {

        /**
         * Every source shares the same LiveData and status, so a source created after invalidation
         * picks up the latest filters.
         */
        override fun create(): DataSource<Int, SmartHomeEvent> {
            return SmartHomeEventDataSource(scope, deviceName, eventText, deviceText, status)
        }
    }

}
