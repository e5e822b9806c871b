/*
 * Loads YearContract rows page by page from BusinessService.getYearList for Android Paging,
 * filtered by the unit name currently held in search. The Factory builds a fresh source that
 * shares the same scope, search and status, so a new search value is used once the source is
 * recreated. Each request runs through launchOnMain on the given scope. Results and errors go to
 * the ListStatus-aware callbacks from the base class, which reports through status.
 */
package com.welvato.peoplesafe.ui.businessManage.maintenance

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.businessManage.YearContract
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService
import kotlinx.coroutines.CoroutineScope

class YearDataSource(private val scope: CoroutineScope, private val search: MutableLiveData<String>, status: MutableLiveData<ListStatus>) : BasePageKeyedDataSource<Int, YearContract>(status) {
    /**
     * 页码的起始标记为1
     */
    override fun onLoadInitial(params: LoadInitialParams<Int>, callback: ListStatusPageKeyedLoadInitialCallback<Int, YearContract>) {
        val map = HashMap<String, String>()
        // A null search value sends an empty unitName rather than leaving the field out.
        map["unitName"] = search.value ?: ""
        map["pageIndex"] = 1.toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val data = RetrofitClient.create(BusinessService::class.java).getYearList(map).transform<ResultList<YearContract>>()
            // Position 0 and the server total let the list size itself. The null previous key
            // stops any load before page 1, and next key 1 makes the first onLoadAfter ask for
            // page 2.
            callback.onResult(data?.list ?: arrayListOf(), 0, data?.total
                    ?: 0, null, 1)
        }, {
            callback.onError(it)
        })
    }

    override fun onLoadBefore(params: LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, YearContract>) {
    }

    override fun onLoadAfter(params: LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, YearContract>) {
        val map = HashMap<String, String>()
        map["unitName"] = search.value ?: ""
        // Keys track the last loaded page: key 1 requests pageIndex 2 and hands back 2 as the next
        // key.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val data = RetrofitClient.create(BusinessService::class.java).getYearList(map).transform<ResultList<YearContract>>()
            callback.onResult(data?.list ?: arrayListOf(), params.key + 1)
        }, {
            callback.onError()
        })
    }

    class Factory(private val scope: CoroutineScope, private val search: MutableLiveData<String>, private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, YearContract>() {
        override fun create(): DataSource<Int, YearContract> {
            return YearDataSource(scope, search, status)
        }
    }
}
