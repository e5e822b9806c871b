/*
 * Loads patrol rectification records page by page for the paging library, filtered by a title and
 * a status that are read from shared LiveData on every request. The factory builds each new source
 * from the same LiveData, so a recreated source uses the current filter values. Pages are numbered
 * from 1, and each page key is the number of the page last fetched. Loading only moves forward.
 */
package com.welvato.peoplesafe.ui.safeManage.patrolRectify

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.safeManage.PatrolRectify
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.SafeManageService

import kotlinx.coroutines.CoroutineScope

class PatrolListDataSource(
    private val scope: CoroutineScope,
    private val name: MutableLiveData<String>,
    private val state: MutableLiveData<Int>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, PatrolRectify>(status) {

    /**
     * Hands every source it creates the same scope, filter LiveData and status holder, so list
     * status updates all land in one place.
     */
    class Factory(
        private val scope: CoroutineScope,
        private val name: MutableLiveData<String>,
        private val state: MutableLiveData<Int>,
        private val status: MutableLiveData<ListStatus>
    ) :
        DataSource.Factory<Int, PatrolRectify>() {
        override fun create(): DataSource<Int, PatrolRectify> {
            return PatrolListDataSource(
                scope,
                name,
                state,
                status
            )
        }
    }

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, PatrolRectify>
    ) {
        val map = HashMap<String, String>()
        // A null filter value is sent as the literal text null, because the string template
        // converts it rather than leaving the entry out.
        map["patrolTitle"] = "${name.value}"
        map["patrolStatus"] = "${state.value}"
        map["pageIndex"] = "1"
        map["pageSize"] = "${params.requestedLoadSize}"
        // Fills the first page. A missing result gives an empty list and a total of 0, and the
        // next key 1 records that page 1 has been fetched.
        launchOnMain(scope, {
            val result =
                RetrofitClient.create(SafeManageService::class.java).getPatrolRectifyList(map)
            // When init yields null, the page is treated as empty instead of failing.
            val info = HttpCoroutine<ResultList<PatrolRectify>>().init(result)
            val list = info?.list ?: arrayListOf()
            callback.onResult(list, 0, info?.total ?: 0, null, 1)
        }, {
            callback.onError(it)
        })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, PatrolRectify>
    ) {
        val map = HashMap<String, String>()
        map["patrolTitle"] = "${name.value}"
        map["patrolStatus"] = "${state.value}"
        // The key names the page already loaded, so key 1 requests page 2, and 2 becomes the next
        // key.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = "${params.requestedLoadSize}"
        launchOnMain(scope, {
            val result =
                RetrofitClient.create(SafeManageService::class.java).getPatrolRectifyList(map)
            val info = HttpCoroutine<ResultList<PatrolRectify>>().init(result)
            val list = info?.list ?: arrayListOf()
            callback.onResult(list, params.key + 1)
        }, {
            callback.onError()
        })
    }

    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PatrolRectify>
    ) {
        // Paging starts at the first page, so nothing is loaded before it.
    }

}
