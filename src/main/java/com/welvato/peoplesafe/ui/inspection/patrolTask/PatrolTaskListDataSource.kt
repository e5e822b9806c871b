/*
 * Loads patrol tasks page by page for Android Paging, filtered by the current search text and task
 * status read from shared LiveData. The first load asks for page 1 and every later load asks for
 * the page after its key. Results go back through the list-status callbacks, which also receive
 * any error. Factory builds a fresh source on each invalidation, so a new source sends its
 * requests with the LiveData values current at that time.
 */
package com.welvato.peoplesafe.ui.inspection.patrolTask

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.inspection.PatrolTask
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.InspectionService

class PatrolTaskListDataSource(
    private val search: MutableLiveData<String>,
    private val checkStatus: MutableLiveData<Int>,
    status: MutableLiveData<ListStatus>
): BasePageKeyedDataSource<Int, PatrolTask>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, PatrolTask>
    ) {
        RetrofitClient.create(InspectionService::class.java)
            .getPatrolTaskList(HashMap<String, String>().apply {
                // Both filters are read when the request is built, not when the source is created.
                put("searchContent", search.value.toString())
                put("taskStatus", checkStatus.value.toString())
                put("pageIndex", "1")
                put("pageSize", params.requestedLoadSize.toString())
            })
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PatrolTask>>(){
                override fun onSuccess(t: ResultList<PatrolTask>?) {
                    // A null or empty list becomes an empty list, so the callback never gets null.
                    val pages = if(t?.list.isNullOrEmpty()) ArrayList() else t?.list!!
                    // Leading position 0, total from the server (0 if missing), no previous key,
                    // and 1 as the next key. That key is the page number just loaded.
                    callback.onResult(pages, 0, t?.total ?: 0, null, 1)
                }

                override fun onFailed(s: String) {
                    callback.onError(s)
                }

            })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, PatrolTask>
    ) {
        RetrofitClient.create(InspectionService::class.java)
            .getPatrolTaskList(HashMap<String, String>().apply {
                put("searchContent", search.value.toString())
                put("taskStatus", checkStatus.value.toString())
                // The key is the last page loaded. Key 1 from the first load requests page 2, then
                // key 2 requests page 3, and so on.
                put("pageIndex", (params.key + 1).toString())
                put("pageSize", params.requestedLoadSize.toString())
            })
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PatrolTask>>(){
                override fun onSuccess(t: ResultList<PatrolTask>?) {
                    val pages = if(t?.list.isNullOrEmpty()) ArrayList() else t?.list!!
                    // Passes the page just requested as the next key, keeping key and page number
                    // in step.
                    callback.onResult(pages, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // Unlike the first load, the failure message is not passed on.
                    callback.onError()
                }
            })
    }

    /**
     * Left empty: the first load gives no previous key, so paging only ever moves forward.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PatrolTask>
    ) {
    }

    class Factory(
        private val search: MutableLiveData<String>,
        private val checkStatus: MutableLiveData<Int>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, PatrolTask>() {
        /**
         * All sources from this factory share the same three LiveData objects, so a filter change
         * takes effect for every load after the data is invalidated.
         */
        override fun create(): DataSource<Int, PatrolTask> {
            return PatrolTaskListDataSource(search, checkStatus, status)
        }
    }
}
