/*
 * Pages emergency drill records from the remote list endpoint into a paging list, filtered by the
 * current unit-name search text. The Factory builds a fresh data source that shares one scope,
 * search and status live data. Each source loads page 1 first and then asks for the next page
 * index on each forward load; backward loading does nothing. Requests run through launchOnMain,
 * and failures are passed to the callback's onError.
 */
package com.welvato.peoplesafe.ui.businessManage.drill

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill2
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService

import kotlinx.coroutines.CoroutineScope

class DrillDataSource(
    private val scope: CoroutineScope,
    private val search: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, EmergencyDrill2>(status) {
    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, EmergencyDrill2>
    ) {

        val map = HashMap<String, String>().apply {
            // A null search value is sent as an empty unit name.
            put("unitName", search.value ?: "")
            put("pageIndex", 1.toString())
            put("pageSize", params.requestedLoadSize.toString())
        }
        launchOnMain(scope,
            {
                val result = RetrofitClient.create(BusinessService::class.java).getEmergencyDrillList(map)
                val list = HttpCoroutine<ResultList<EmergencyDrill2>>().init(result)
                val data = list?.list ?: ArrayList()
                // Arguments are position 0, the server total (0 when the response is missing), no
                // previous key and next key 1, so the first onLoadAfter requests page 2.
                callback.onResult(data,0,list?.total ?: 0,null,1)
            },
            { callback.onError(it) })
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, EmergencyDrill2>
    ) {
        val map = HashMap<String, String>().apply {
            put("unitName", search.value ?: "")
            // The key is the last loaded page index: key 1 requests page 2, and the results are
            // tagged with key 2 for the next load.
            put("pageIndex", (params.key + 1).toString())
            put("pageSize", params.requestedLoadSize.toString())
        }
        launchOnMain(scope,
            {
                val result = RetrofitClient.create(BusinessService::class.java).getEmergencyDrillList(map)
                val list = HttpCoroutine<ResultList<EmergencyDrill2>>().init(result)
                val data = list?.list ?: ArrayList()
                callback.onResult(data, params.key + 1)
            },
            {
                // Unlike the initial load, this failure is reported without the exception.
                callback.onError()
            })
    }

    /**
     * Left empty, so no page is ever loaded before the first one.
     */
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, EmergencyDrill2>
    ) {

    }

    class Factory(
        private val scope: CoroutineScope,
        private val search: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) :
        DataSource.Factory<Int, EmergencyDrill2>() {
        override fun create(): DataSource<Int, EmergencyDrill2> {
            // Each call returns a new source that shares the same scope, search and status
            // objects.
            return DrillDataSource(scope, search, status)
        }
    }
}
