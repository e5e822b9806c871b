/*
 * Loads report card history for the paging library, one numbered page per server request. The
 * initial load fetches page 1 and prepends a blank record that the activity's adapter shows as its
 * statistics card. Each later load asks for the page after the last key. Requests run through
 * RxSchedulers.ioMain, and only forward paging is done.
 */
package com.welvato.peoplesafe.ui.helpBook.mockExam

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.helpBook.ReportCardHistory
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.HelpBookService

class ReportPageListDataSource(status: MutableLiveData<ListStatus>):
    BasePageKeyedDataSource<Int, ReportCardHistory>(status){


    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, ReportCardHistory>
    ) {

        val service = RetrofitClient.create(HelpBookService::class.java)
        // The first request is always page 1, sized by requestedLoadSize.
        service.getReportCardHistory(1,  params.requestedLoadSize)
            .compose(RxSchedulers.ioMain())
            .subscribe(object: HttpSubscriber<ResultList<ReportCardHistory>>() {
                override fun onSuccess(t: ResultList<ReportCardHistory>?) {
                    val list = mutableListOf<ReportCardHistory>()
                    if(t != null && t!!.list.size > 0) {
                        // A blank record goes first, as row 0 is the statistics card. A null
                        // previous key means no earlier pages, and next key 1 makes onLoadAfter
                        // request page 2.
                        list.add(ReportCardHistory(0,
                            0,
                            "", 0, "", 0, 0, "", false))
                        list.addAll(t!!.list)
                        // totalCount includes the blank row: with total 25 it is 26, so 26 rows
                        // are counted from position 0.
                        callback.onResult(list,0, t.total + 1, null, 1)
                    } else {
                        // With a null body or no results, the list holds only the blank record and
                        // a total of 1, so the statistics card still shows.
                        list.add(ReportCardHistory(0,
                            0,
                            "", 0, "", 0, 0, "", false))
                        callback.onResult(list,0,1, null, 1)
                    }
                }

                override fun onFailed(s: String) {
                   // The server message is passed on here, unlike the bare onError in onLoadAfter.
                   callback.onError(s)
                }
            })

    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, ReportCardHistory>
    ) {
        val service = RetrofitClient.create(HelpBookService::class.java)
        // params.key is the last page loaded: after the initial load it is 1, so page 2 is
        // requested and 2 becomes the next key, then page 3, and so on.
        service.getReportCardHistory(params.key + 1, params.requestedLoadSize)
            .compose(RxSchedulers.ioMain())
            .subscribe(object: HttpSubscriber<ResultList<ReportCardHistory>>() {
                override fun onSuccess(t: ResultList<ReportCardHistory>?) {
                    // A null body gives an empty page, still with the next key.
                    val list = t?.list ?: mutableListOf()
                    callback.onResult(list, params.key + 1)

                }

                override fun onFailed(s: String) {
                   callback.onError()
                }
            })
    }

    /**
     * Does nothing; the initial load sets no previous key.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, ReportCardHistory>
    ) {

    }


    /**
     * Every source it creates reports into the same status LiveData.
     */
    class Factory(private val status: MutableLiveData<ListStatus>): DataSource.Factory<Int, ReportCardHistory>() {
        override fun create(): DataSource<Int, ReportCardHistory> {
            return ReportPageListDataSource(status)
        }

    }

}
