/*
 * Loads shift records page by page from the business service for a date held in live data, with
 * page numbers as keys. The factory builds a new source on each create, sharing the same scope,
 * date and status holders. The initial load requests page 1, reports the total count and sets the
 * next key to 1. Each later load requests key plus one and passes that on as the next key.
 * Requests run in the given scope, and failures go to the callback's error method.
 */
package com.welvato.peoplesafe.ui.businessManage.shifts

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsRecord
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService

import kotlinx.coroutines.CoroutineScope

class ShiftsDataSource(
    private val scope: CoroutineScope,
    private val dateTime: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, ShiftsRecord>(status) {
    class Factory(
        private val scope: CoroutineScope,
        private val dateTime: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, ShiftsRecord>() {
        /**
         * A fresh source is needed each time the paged list is invalidated, because a paging data
         * source cannot be reused after invalidation.
         */
        override fun create(): DataSource<Int, ShiftsRecord> =
            ShiftsDataSource(
                scope,
                dateTime,
                status
            )
    }

    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, ShiftsRecord>
    ) {
        val map = HashMap<String, String>()
        // If no date has been set, an empty string is sent instead of leaving the parameter out.
        map["dateTime"] = dateTime.value ?: ""
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()
        scope.launchOnMain({
            val result = RetrofitClient.create(BusinessService::class.java)
                .getShiftsList2(map).transform<ResultList<ShiftsRecord>>()
            // A null result becomes an empty list with total 0, so the callback is still given a
            // result.
            val list = result?.list ?: arrayListOf()
            val total = result?.total ?: 0
            callback.onResult(
                list,
                0,
                total,
                null,
                1
            )
        }, {
            callback.onError(it)
        })
    }

    override fun onLoadAfter(params: LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, ShiftsRecord>) {
        val map = HashMap<String, String>()
        map["dateTime"] = dateTime.value ?: ""
        // The key equals the last page loaded, so the initial next key of 1 makes this request
        // page 2 and pass on key 2.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        scope.launchOnMain({
            val result = RetrofitClient.create(BusinessService::class.java)
                .getShiftsList2(map).transform<ResultList<ShiftsRecord>>()
            callback.onResult(result?.list?: arrayListOf(), params.key+1)
        },{
            callback.onError()
        })
    }

    /**
     * The initial load gives no previous key, so only forward pages are loaded.
     */
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, ShiftsRecord>
    ) {
    }
}
