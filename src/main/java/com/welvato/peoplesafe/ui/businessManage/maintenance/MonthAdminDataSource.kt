/*
 * Loads pages of monthly statistics records for administrative units from the business service,
 * filtered by the unit name held in the shared search LiveData. The initial load asks for page 1
 * and reports the server's total. Each later load asks for the page after the key it was given, so
 * the keys match the server's 1-based page index. Factory builds a new source on each create call,
 * passing it the same scope, search and status.
 */
package com.welvato.peoplesafe.ui.businessManage.maintenance

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.businessManage.MonthAdmin
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService
import kotlinx.coroutines.CoroutineScope

/**
 * *  @description : 管理单位每月统计的数据源
 *
 */
class MonthAdminDataSource(
    private val scope: CoroutineScope,
    private val search: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, MonthAdmin>(status) {

    /**
     * 加载第一页数据
     */
    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, MonthAdmin>
    ) {
        val page = hashMapOf<String, String>()
        // If no search has been set, an empty unit name is sent.
        page["unitName"] = search.value ?: ""
        page["pageIndex"] = "1"
        page["pageSize"] = params.requestedLoadSize.toString()
        scope.launchOnMain({
            val result = RetrofitClient
                .create(BusinessService::class.java)
                .getMonthAdminList2(page)
                .transform<ResultList<MonthAdmin>?>()
            // A null result gives an empty first page and a total of 0.
            val list = result?.list ?: arrayListOf()
            val total = result?.total ?: 0
            // Position 0 with the total lets the paged list size itself. The previous key is null
            // because no earlier page exists. The next key is 1, the page just loaded, so
            // onLoadAfter then asks for 1 + 1 = 2.
            callback.onResult(list, 0, total, null, 1)
        }, {
            callback.onError(it)
        })

    }

    /**
     * 向下滑动  请求数据
     */
    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, MonthAdmin>
    ) {
        val page = hashMapOf<String, String>()
        page["unitName"] = search.value ?: ""
        page["pageIndex"] = (params.key + 1).toString()
        page["pageSize"] = params.requestedLoadSize.toString()
        scope.launchOnMain({
            val result = RetrofitClient
                .create(BusinessService::class.java)
                .getMonthAdminList2(page)
                .transform<ResultList<MonthAdmin>?>()
            val list = result?.list ?: arrayListOf()
            callback.onResult(list, params.key + 1)
        }, {
            callback.onError()
        })
    }

    /**
     * The body is empty, so nothing is ever loaded before the first page.
     */
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, MonthAdmin>
    ) {

    }

    class Factory(
        private val scope: CoroutineScope,
        private val search: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, MonthAdmin>() {
        /**
         * Each new source reads the search LiveData's current value when it loads, so a changed
         * unit name is used by sources created later.
         */
        override fun create(): DataSource<Int, MonthAdmin> {
            return MonthAdminDataSource(scope, search, status)
        }
    }
}
