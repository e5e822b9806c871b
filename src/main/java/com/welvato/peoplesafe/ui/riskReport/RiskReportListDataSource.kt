/*
 * Loads unprocessed risk reports page by page for the Paging library. Each page is fetched from
 * ReportService through Retrofit on an IO thread, and the result is delivered on the main thread.
 * Pages are keyed by a 1-based page index: the first load asks for page 1 and returns 1 as the
 * next key, and each later load asks for key + 1 and returns that as the next key. Outcomes go
 * through the ListStatus callbacks.
 */
package com.welvato.peoplesafe.ui.riskReport

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.riskReport.ReportUnprocessed
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.ReportService

class RiskReportListDataSource(
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, Any>(status) {

    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, Any>
    ) {

        val map = HashMap<String, String>()
        // The first request is page 1 whatever initial key params may carry.
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(ReportService::class.java)
            .getUnprocessedReport(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<ReportUnprocessed>>() {

                override fun onSuccess(t: ResultList<ReportUnprocessed>?) {
                    val list: MutableList<ReportUnprocessed> = arrayListOf()
                    list.addAll(t?.list ?: listOf())
                    // Position 0, the response total (0 when missing), no previous key and next
                    // key 1; a null response or null list gives an empty first page.
                    callback.onResult(list, 0, t?.total ?: 0, null, 1)
                }

                override fun onFailed(s:  String) {
                    callback.onError(s)
                }
            })
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, Any>
    ) {
        val map = HashMap<String, String>()
        // Example: after the initial load the key is 1, so page 2 is requested and 2 becomes the
        // next key.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(ReportService::class.java)
            .getUnprocessedReport(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<ReportUnprocessed>>() {

                override fun onSuccess(t: ResultList<ReportUnprocessed>?) {
                    val list: MutableList<ReportUnprocessed> = arrayListOf()
                    list.addAll(t?.list ?: listOf())
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // Unlike the initial load, the failure message is not passed to the callback.
                    callback.onError()
                }
            })

    }

    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, Any>
    ) {
        // Only appending pages is supported
    }

    class Factory(
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, Any>() {
        /**
         * Every source it creates reports into the one status LiveData handed to the factory.
         */
        override fun create(): DataSource<Int, Any> {
            return RiskReportListDataSource(status)
        }

    }
}
