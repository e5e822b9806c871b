/*
 * Pages through the detail rows of the patrol task given by guid, fetching them from
 * InspectionService.getTaskDetailList. Every request sends guid, the current checkStatus value, a
 * 1-based pageIndex and pageSize taken from requestedLoadSize. Page keys are page numbers: the
 * initial load fetches page 1 and hands out 1 as the next key, and each later load fetches key + 1
 * and passes that on. Only the initial load posts the server total into count. Factory builds each
 * new source with the same shared LiveData objects.
 */
package com.welvato.peoplesafe.ui.inspection.patrolTask

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.inspection.TaskDetail
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.InspectionService
import java.util.HashMap

class TaskPointListDataSource(
    private val guid: String,
    private val count:MutableLiveData<Int>,
    private val checkStatus:MutableLiveData<Int>,
    status: MutableLiveData<ListStatus>)
    : BasePageKeyedDataSource<Int, TaskDetail>(status) {


    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, TaskDetail>
    ) {
        val map = HashMap<String, String>()
        map["guid"] = guid
        // checkStatus is read when the request is built, so a change only reaches the server after
        // a new data source is created.
        map["checkStatus"] = "${checkStatus.value}"
        map["pageIndex"] = "1"
        map["pageSize"] = "${params.requestedLoadSize}"
        RetrofitClient.create(InspectionService::class.java)
            .getTaskDetailList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<TaskDetail>>() {
                override fun onSuccess(t: ResultList<TaskDetail>?) {
                    // postValue can be called from any thread; a null response counts as a total
                    // of 0.
                    count.postValue(t?.total ?: 0)
                    // Arguments are the rows, position 0, the total count, a null previous key so
                    // nothing is ever loaded before this page, and next key 1; a null response
                    // yields an empty page.
                    callback.onResult(t?.list ?: arrayListOf() , 0, t?.total ?: 0,null,1)
                }

                override fun onFailed(s: String) {
                    callback.onError(s)
                }
            })
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, TaskDetail>
    ) {
        val map = HashMap<String, String>()
        map["guid"] = guid
        map["checkStatus"] = "${checkStatus.value}"
        // The key names the last page fetched. For example, key 1 requests pageIndex 2 and passes
        // on 2 as the next key, so the following load asks for page 3.
        map["pageIndex"] = "${params.key + 1}"
        map["pageSize"] = "${params.requestedLoadSize}"
        RetrofitClient.create(InspectionService::class.java)
            .getTaskDetailList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<TaskDetail>>() {
                override fun onSuccess(t: ResultList<TaskDetail>?) {
                    callback.onResult(t?.list ?: arrayListOf(), params.key + 1)
                }

                override fun onFailed(s: String) {
                    callback.onError()
                }
            })
    }

    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, TaskDetail>
    ) {

    }

    class Factory(
        private val guid: String,
        private val count: MutableLiveData<Int>,
        private val checkStatus:MutableLiveData<Int>,
        private val status: MutableLiveData<ListStatus>
    )
        : DataSource.Factory<Int, TaskDetail>() {
        /**
         * Each invalidation calls this for a fresh source, which then reads the current
         * checkStatus value in its initial load.
         */
        override fun create(): DataSource<Int, TaskDetail> {

            return TaskPointListDataSource(guid,count,checkStatus,status)
        }
    }
}
