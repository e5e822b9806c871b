/*
 * Supplies a paged list of risk reports to the Paging library by requesting numbered pages from
 * SafeManageService. Each load reads the current values of the name and state LiveData as the
 * riskTypeName and handleStatus filters, so a source built later by Factory uses whatever filters
 * are set at that time. The initial load fetches page 1 and hands back 1 as the next key. Each
 * later load requests the key plus one and returns that as the next key. Loading earlier pages is
 * not supported.
 */
package com.welvato.peoplesafe.ui.safeManage.riskReport

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.safeManage.RiskReport
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.SafeManageService
import kotlinx.coroutines.CoroutineScope

class RiskListDataSource(
    private val scope: CoroutineScope,
    private val name: MutableLiveData<String>,
    private val state: MutableLiveData<Int>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, RiskReport>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, RiskReport>
    ) {
        val input = hashMapOf<String, String>()
        input["riskTypeName"] = name.value.toString()
        input["handleStatus"] = state.value.toString()
        input["pageIndex"] = "1"
        input["pageSize"] = params.requestedLoadSize.toString()

        launchOnMain(scope, {
            val result = RetrofitClient.create(SafeManageService::class.java).getRiskReportList(input)
            val model = HttpCoroutine<ResultList<RiskReport>>().init(result)
            // If the response parses to a null model, the list is empty and the total is zero, so
            // the list shows as empty.
            val list = model?.list ?: arrayListOf()
            val size = model?.total ?: 0
            // The arguments are position 0, the server's total as the full item count, no previous
            // key, and next key 1. The key records the last page fetched: with requestedLoadSize
            // 20, page 1 holds items 1 to 20.
            callback.onResult(list, 0, size, null, 1)
        }, {
            callback.onError(it)
        })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, RiskReport>
    ) {
        val input = hashMapOf<String, String>()
        input["riskTypeName"] = name.value.toString()
        input["handleStatus"] = state.value.toString()
        // The key is the last page already loaded. So key 1 from the initial load requests page 2,
        // and onResult then passes 2 on as the next key.
        input["pageIndex"] = (params.key + 1).toString()
        input["pageSize"] = params.requestedLoadSize.toString()

        launchOnMain(scope, {
            val result = RetrofitClient.create(SafeManageService::class.java).getRiskReportList(input)
            val model = HttpCoroutine<ResultList<RiskReport>>().init(result)
            val list = model?.list ?: arrayListOf()
            callback.onResult(list, params.key + 1)
        }, {
            callback.onError()
        })
    }

    /**
     * The body is empty and the callback is never invoked, so no items are ever prepended.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, RiskReport>
    ) {}

    /**
     * Every source it creates gets the same scope and the same LiveData instances. Each new source
     * therefore reads the filter values that are current when it loads.
     */
    class Factory(
        private val scope: CoroutineScope,
        private val name: MutableLiveData<String>,
        private val state: MutableLiveData<Int>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, RiskReport>() {
        override fun create(): DataSource<Int, RiskReport> {
            return RiskListDataSource(scope, name, state, status)
        }
    }
}
