/*
 * Pages month contract records from the server, filtered by a unit-name search, for Android
 * Paging's page-keyed loading. The initial and later loads each build the same query map from the
 * current search text, fetch and parse a result list inside launchOnMain on the given scope, and
 * hand the items to the paging callback, sending failures to its onError. Factory shares one
 * scope, search and status LiveData across every source it creates.
 */
package com.welvato.peoplesafe.ui.businessManage.maintenance

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.businessManage.MonthContract
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService
import kotlinx.coroutines.CoroutineScope

class MonthDataSource(
    private val scope: CoroutineScope,
    private val search: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, MonthContract>(status) {

    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, MonthContract>
    ) {
        val map = hashMapOf<String, String>()
        // A null search value is sent as an empty unitName.
        map["unitName"] = search.value ?: ""
        // Server pages are 1-based, so the initial load always asks for page 1.
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()
        scope.launchOnMain({
            val service = RetrofitClient.create(BusinessService::class.java)
            val responseBody = service.getMonthList(map)
            val resultList = HttpCoroutine<ResultList<MonthContract>>().init(responseBody)
            val lists = resultList?.list ?: ArrayList<MonthContract>()
            // With no parsed result, totalCount falls back to 0.
            val totalCount = resultList?.total ?: 0
            // Position 0 plus totalCount sizes the list; a null previous key means no earlier
            // page, and next key 1 records that page 1 is loaded.
            callback.onResult(lists, 0, totalCount, null, 1)
        }, onError = {
            callback.onError(it)
        })
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, MonthContract>
    ) {
        val map = hashMapOf<String, String>()
        map["unitName"] = search.value ?: ""
        // The key is the last loaded page, so after the initial key 1 this requests page 2.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        scope.launchOnMain({
            val service = RetrofitClient.create(BusinessService::class.java)
            val responseBody = service.getMonthList(map)
            val resultList = HttpCoroutine<ResultList<MonthContract>>().init(responseBody)
            val lists = resultList?.list ?: ArrayList<MonthContract>()
            // Passes the page just fetched as the next key, so key 2 leads to page 3.
            callback.onResult(lists, params.key + 1)
        }, onError = {
            callback.onError()
        })
    }

    /**
     * Left empty because the initial load passes no previous key, so there is no earlier page to
     * request.
     */
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, MonthContract>
    ) {
    }

    class Factory(
        private val scope: CoroutineScope,
        private val search: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, MonthContract>() {
        /**
         * Each call returns a new source, which reads the search value current at its own load
         * time.
         */
        override fun create(): DataSource<Int, MonthContract> =
            MonthDataSource(scope, search, status)
    }
}
