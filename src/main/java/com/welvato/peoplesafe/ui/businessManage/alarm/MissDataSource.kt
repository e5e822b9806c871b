/*
 * Pages through missed-alarm records from `getAlarmMiss` for the Paging library, filtered by the
 * current begin and end time values. `Factory` builds a new `MissDataSource` on each `create`
 * call, and every source shares the same scope, time LiveData and status LiveData. The initial
 * load fetches page 1 and each later load fetches the key plus one; nothing loads backward.
 * Responses go through `HttpCoroutine.init`, and a null result becomes an empty list.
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

class MissDataSource(
    private val scope: CoroutineScope,
    private val begin: MutableLiveData<String>,
    private val end: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {
    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>
    ) {
        val param = hashMapOf<String, String>()
        // Times are read when each request is built, so an unset LiveData sends an empty string.
        param["beginTime"] = begin.value ?: ""
        param["endTime"] = end.value ?: ""
        // Server pages start at 1, and the page size follows Paging's requested load size.
        param["pageIndex"] = "1"
        param["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val result = RetrofitClient.create(BusinessService::class.java)
                .getAlarmMiss(param)
            val data = HttpCoroutine<ResultList<PoliceInquire>>().init(result)
            // Position 0 with the total lets Paging size the list up front, so a total of 57 gives
            // 57 slots. The previous key is null and the next key is 1, the page just fetched.
            callback.onResult(data?.list ?: mutableListOf(), 0, data?.total ?: 0, null, 1)
        }, {
            callback.onError(it)
        })
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>
    ) {
        val param = hashMapOf<String, String>()
        param["beginTime"] = begin.value ?: ""
        param["endTime"] = end.value ?: ""
        // A key k requests page k+1, so after the initial key 1 this asks for pageIndex 2.
        param["pageIndex"] = (params.key + 1).toString()
        param["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val result = RetrofitClient.create(BusinessService::class.java)
                .getAlarmMiss(param)
            val data = HttpCoroutine<ResultList<PoliceInquire>>().init(result)
            // The next key is the page just fetched, and it still advances when the data is null.
            callback.onResult(data?.list ?: mutableListOf(), params.key + 1)
        }, {
            callback.onError()
        })
    }

    // Pages are only loaded forward
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>
    ) {
    }

    class Factory(
        private val scope: CoroutineScope,
        private val begin: MutableLiveData<String>,
        private val end: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, PoliceInquire>() {
        /**
         * Paging needs a fresh source after each invalidation, so none is reused.
         */
        override fun create(): DataSource<Int, PoliceInquire> {
            return MissDataSource(scope, begin, end, status)
        }
    }
}
