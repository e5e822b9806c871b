/*
 * Loads the patrol rectification list page by page from the remote service into a paged list. The
 * filter text and status are read from the shared LiveData on each request. Each request runs
 * through launchOnMain on the given scope. A successful load hands its rows to the callback, and a
 * failure goes to the callback's onError.
 */
package com.welvato.peoplesafe.ui.safeManage.patrolRectify

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.safeManage.PatrolRectify2
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.SafeManageService
import kotlinx.coroutines.CoroutineScope

class PatrolListDataSource2(
    private val scope: CoroutineScope,
    private val name: MutableLiveData<String>,
    private val state: MutableLiveData<Int>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, PatrolRectify2>(status) {

    /**
     * Every source it creates shares the same scope and LiveData objects, so the filters and the
     * list status are shared across them.
     */
    class Factory(
        private val scope: CoroutineScope,
        private val name: MutableLiveData<String>,
        private val state: MutableLiveData<Int>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, PatrolRectify2>() {
        override fun create(): DataSource<Int, PatrolRectify2> {
            return PatrolListDataSource2(
                scope,
                name,
                state,
                status
            )
        }

    }

    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, PatrolRectify2>
    ) {
        // The filters are read when the load runs; a null value goes out as the text "null".
        val map = HashMap<String, String>()
        map["patrolTitle"] = name.value.toString()
        map["patrolStatus"] = state.value.toString()
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(
            scope,
            {
                val result = HttpCoroutine<ResultList<PatrolRectify2>>()
                    .init(RetrofitClient.create(SafeManageService::class.java).getPatrolRectifyList2(map))
                // A null result gives an empty page and a total of zero instead of failing.
                val list = result?.list ?: arrayListOf()
                val total = result?.total ?: 0

                // Page index 1 was just fetched, so 1 becomes the next key; a null previous key
                // means no earlier page is requested.
                callback.onResult(list, 0, total, null, 1)
            },
            {
                callback.onError(it)
            }
        )
    }

    /**
     * Does nothing, so paging only ever extends forward.
     */
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PatrolRectify2>
    ) {
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, PatrolRectify2>
    ) {
        val map = HashMap<String, String>()
        map["patrolTitle"] = name.value.toString()
        map["patrolStatus"] = state.value.toString()
        // The key is the last page fetched, so key 1 requests page 2 and then passes 2 on as the
        // next key.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()

        launchOnMain(scope, {
            val result = HttpCoroutine<ResultList<PatrolRectify2>>()
                .init(RetrofitClient.create(SafeManageService::class.java).getPatrolRectifyList2(map))
            val list = result?.list ?: arrayListOf()

            callback.onResult(list, params.key + 1)
        }, {
            // Unlike the initial load, the exception is not passed on here.
            callback.onError()
        })
    }
}
