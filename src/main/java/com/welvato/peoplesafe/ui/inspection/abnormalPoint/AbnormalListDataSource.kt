/*
 * Pages abnormal points from the inspection service into a Paging list, filtered by the search
 * text and check status that the LiveData hold when each request is built. The Factory gives every
 * new source the same LiveData and status holder, so a source created after the filters change
 * uses the new values. The initial load fetches page 1 and reports the server total. Each later
 * load asks for the page after its key. Nothing is loaded before the first page, because the
 * initial load passes no previous key.
 */
package com.welvato.peoplesafe.ui.inspection.abnormalPoint

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.inspection.AbnormalPoint
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.InspectionService
import java.util.ArrayList
import java.util.HashMap

class AbnormalListDataSource(private val search: MutableLiveData<String>,
                             private val checkStatus: MutableLiveData<Int>,
                             status: MutableLiveData<ListStatus>): BasePageKeyedDataSource<Int, AbnormalPoint>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, AbnormalPoint>
    ) {
        val map = HashMap<String, String>().apply {
            // A null LiveData value becomes the text "null" here, because Kotlin's toString on a
            // nullable value returns that string.
            put("searchContent", search.value.toString())
            put("checkStatus", checkStatus.value.toString())
            put("pageIndex", 1.toString())
            put("pageSize", "${params.requestedLoadSize}")
        }
        RetrofitClient.create(InspectionService::class.java).getAbnormalPointList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<AbnormalPoint>>(){
                override fun onSuccess(t: ResultList<AbnormalPoint>?) {
                    // Position 0 and the server total let the list size itself to the whole
                    // result. The next key 1 is the page just fetched. A null response gives an
                    // empty page with total 0.
                    callback.onResult(t?.list ?: ArrayList(), 0, t?.total ?: 0, null, 1)
                }

                override fun onFailed(s: String) {
                    callback.onError(s)
                }

            })
    }

    override fun onLoadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, AbnormalPoint>) {
        val map = HashMap<String, String>().apply {
            put("searchContent", search.value.toString())
            put("checkStatus", checkStatus.value.toString())
            // The key is the last page loaded, so key 1 requests page 2.
            put("pageIndex", "${params.key + 1}")
            put("pageSize", "${params.requestedLoadSize}")
        }
        RetrofitClient.create(InspectionService::class.java).getAbnormalPointList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<AbnormalPoint>>(){
                override fun onSuccess(t: ResultList<AbnormalPoint>?) {
                    val list = t?.list ?: ArrayList()
                    // Passing params.key + 1 keeps each key equal to its page number, and an empty
                    // page still advances the key.
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // The initial load forwards the server message, but this error call does not.
                    callback.onError()
                }
            })
    }

    override fun onLoadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, AbnormalPoint>) {
    }

    class Factory(private val search: MutableLiveData<String>,
                  private val checkStatus: MutableLiveData<Int>,
                  private val status: MutableLiveData<ListStatus>): DataSource.Factory<Int, AbnormalPoint>(){

        /**
         * Each call builds a fresh source that shares the filters and status holder, so
         * invalidating the current source reloads with the latest filter values.
         */
        override fun create(): DataSource<Int, AbnormalPoint> {
            return AbnormalListDataSource(search, checkStatus, status)
        }
    }
}
