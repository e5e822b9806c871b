/*
 * Loads a paged list of ControllerBean3 records from BusinessService.getControllerList3, filtered
 * by the current dateTime and unitName values. The paging library calls onLoadInitial once, then
 * onLoadAfter as the list scrolls. Each call builds the same query map, runs the request through
 * launchOnMain on the given scope, and passes the parsed page or the error to the callback. The
 * shared status LiveData goes to the base class. Page keys are 1-based page indexes, and the
 * Factory builds each new source over the same scope, filters and status.
 */
package com.welvato.peoplesafe.ui.businessManage.controller

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean3
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService

import kotlinx.coroutines.CoroutineScope

class ControllerDataSource(
    private val scope: CoroutineScope,
    private val dateTime: MutableLiveData<String>,
    private val unitName: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) :
    BasePageKeyedDataSource<Int, ControllerBean3>(status) {
    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, ControllerBean3>
    ) {
        val map = HashMap<String, String>()
        // Filters are read at load time, so an unset value is sent as an empty string rather than
        // left out of the query.
        map["dateTime"] = dateTime.value ?: ""
        map["unitName"] = unitName.value ?: ""
        // The first request is always page index 1.
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()
        scope.launchOnMain(
            {
                val result = RetrofitClient.create(BusinessService::class.java)
                    .getControllerList3(map)
                val list = HttpCoroutine<ResultList<ControllerBean3>>().init(result)
                // Position 0 and the response total tell the paged list its full size. A null
                // parse result gives an empty list and total 0. Next key 1 records that page 1 is
                // loaded.
                callback.onResult(
                    list?.list ?: arrayListOf(),
                    0,
                    list?.total ?: 0,
                    null,
                    1
                )
            },
            {
                callback.onError(it)
            }
        )
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, ControllerBean3>
    ) {
        val map = HashMap<String, String>()
        map["dateTime"] = dateTime.value ?: ""
        map["unitName"] = unitName.value ?: ""
        // The key is the last page loaded, so key 1 requests page 2 and passes 2 on as the next
        // key.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        scope.launchOnMain(
            {
                val result = RetrofitClient.create(BusinessService::class.java)
                    .getControllerList3(map)
                val list = HttpCoroutine<ResultList<ControllerBean3>>().init(result)
                callback.onResult(
                    list?.list ?: arrayListOf(),
                    params.key + 1
                )
            },
            {
                callback.onError()
            }
        )
    }

    // Only forward paging is supported; nothing is loaded before the first page.
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, ControllerBean3>
    ) {
    }

    class Factory(
        private val scope: CoroutineScope,
        private val dateTime: MutableLiveData<String>,
        private val unitName: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, ControllerBean3>() {
        /**
         * Each call builds a new source over the same LiveData objects, so a source created after
         * invalidation reads the current filter values.
         */
        override fun create(): DataSource<Int, ControllerBean3> {
            return ControllerDataSource(scope, dateTime, unitName, status)
        }
    }
}
