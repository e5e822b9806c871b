/*
 * Loads inspection points page by page for the Paging library, querying InspectionService with the
 * current search text and check status. Factory builds a fresh source each time one is needed and
 * hands it the same LiveData holders, so every load reads their latest values. The initial load
 * fetches page 1 and reports the server's total count. Each later load asks for the page after its
 * key and passes on the next key. onLoadBefore is empty, since the initial load gives no previous
 * key.
 */
package com.welvato.peoplesafe.ui.inspection.pointManage

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.inspection.PointBean
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.api.InspectionService

class PointListDataSource(
    private val search: MutableLiveData<String>,
    private val checkStatus: MutableLiveData<Int>,
    status: MutableLiveData<ListStatus>)
    :BasePageKeyedDataSource<Int, PointBean>(status){

    class Factory(
        private val search: MutableLiveData<String>,
        private val checkStatus: MutableLiveData<Int>,
        private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, PointBean>() {
        override fun create(): DataSource<Int, PointBean> {
            return PointListDataSource(search, checkStatus, status)
        }
    }

    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, PointBean>) {

        val map = HashMap<String,String>()
        // Calling toString on a null value gives the text "null", so that literal is what gets
        // sent when no search text has been set.
        map["searchContent"] = search.value.toString()
        map["checkStatus"] = checkStatus.value.toString()
        // Page numbers sent to the server start at 1.
        map["pageIndex"] = "1"
        // The size comes from what the paging config requests for this particular load.
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(InspectionService::class.java)
            .getPointList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PointBean>>(){
                override fun onSuccess(result: ResultList<PointBean>?) {
                    val list = result?.list ?: ArrayList()
                    // Start position 0 and the server total (0 when the result is null) let the
                    // list size itself. For example, a total of 45 gives 45 rows. The previous key
                    // is null, and next key 1 marks the page just fetched.
                    callback.onResult(list,0,result?.total ?: 0,null,1)
                }

                override fun onFailed(msg: String) {
                    callback.onError(msg)
                }

            })
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, PointBean>
    ) {
        val map = HashMap<String,String>()
        map["searchContent"] = search.value.toString()
        map["checkStatus"] = checkStatus.value.toString()
        // params.key is the last page fetched, so this requests the next one; after the initial
        // key 1 it sends pageIndex 2.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(InspectionService::class.java)
            .getPointList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<PointBean>>(){
                override fun onSuccess(result: ResultList<PointBean>?) {
                    val list = result?.list ?: ArrayList()
                    // Returns the fetched page number as the next key, so Paging calls onLoadAfter
                    // again with it. For example, key 2 fetches page 3 and returns 3.
                    callback.onResult(list,params.key + 1)
                }

                override fun onFailed(msg: String) {
                    // Unlike the initial load, the failure message is not passed on here.
                    callback.onError()
                }

            })
    }

    /**
     * The initial load passes a null previous key, so there is no earlier page to request.
     */
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PointBean>
    ) {

    }


}
