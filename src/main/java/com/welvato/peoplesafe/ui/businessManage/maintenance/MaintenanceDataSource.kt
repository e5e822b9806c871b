/*
 * Loads maintenance contracts page by page for the paging library, filtered by the current search
 * text sent as unitName. The initial load fetches page 1, and each after-load fetches the page
 * that follows its key. Both go through the business service inside the base class's launchOnMain
 * with the given scope, and they report results or errors to the status-aware callbacks. Loading
 * before the first page does nothing. The nested factory builds a fresh source on each create,
 * sharing the same scope, search and status LiveData.
 */
package com.welvato.peoplesafe.ui.businessManage.maintenance

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.businessManage.MaintenanceContract
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService
import kotlinx.coroutines.CoroutineScope

class MaintenanceDataSource (
    private val scope: CoroutineScope,
    private val search: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, MaintenanceContract>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, MaintenanceContract>
    ) {
        // The search text is read when the load starts; a null value is sent as an empty unitName.
        val map = HashMap<String, String>()
        map["unitName"] = search.value ?: ""
        map["pageIndex"] = 1.toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(
            scope,
            {
                val result = RetrofitClient.create(BusinessService::class.java)
                    .getMaintenanceList(map)
                val list = HttpCoroutine<ResultList<MaintenanceContract>>().init(
                    result
                )
                // A null parsed result gives an empty list and a total of 0. Position is 0, there
                // is no previous key, and the next key is 1, the page just loaded.
                callback.onResult(list?.list ?: arrayListOf(), 0, list?.total ?: 0, null, 1)
            }, { callback.onError(it) }
        )
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, MaintenanceContract>
    ) {
        val map = HashMap<String, String>()
        map["unitName"] = search.value ?: ""
        // The key is the last loaded page, so key 1 requests page 2, and the result passes 2 on as
        // the next key.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(
            scope,
            {
                val result = RetrofitClient.create(BusinessService::class.java)
                    .getMaintenanceList(map)
                val list = HttpCoroutine<ResultList<MaintenanceContract>>().init(
                    result
                )
                callback.onResult(list?.list ?: arrayListOf(), params.key + 1)
            }, { callback.onError() }
        )
    }

    /**
     * Left empty, so no page is ever loaded ahead of the first one.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, MaintenanceContract>
    ) {
    }

    class Factory(
        private val scope: CoroutineScope,
        private val search: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, MaintenanceContract>() {
        /**
         * Each call returns a new source over the same shared scope, search and status objects.
         */
        override fun create(): DataSource<Int, MaintenanceContract> {
            return MaintenanceDataSource(scope, search, status)
        }
    }

}
