/*
 * Loads the wrong-answer exercise list page by page for paging, using an Int key where the
 * server's pageIndex is key + 1. The initial load fetches page 1, posts the overall wrong-answer
 * count, and hands the list the server total and next key 1. Each later load asks for the page
 * after its key and passes the next key on. Every request reads professionGuid from guid and
 * reports status through LiveData that Factory passes into each new source.
 */
package com.welvato.peoplesafe.ui.helpBook

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvato.peoplesafe.model.bean.helpBook.ErrorExercise
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.HelpBookService

/**
 * @desc 错题
 */
class ErrorPageListDataSource(
    private val count: MutableLiveData<Int>,
    private val guid: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, ErrorExercise.ErrorInfo>(status) {

    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, ErrorExercise.ErrorInfo>
    ) {
        val mapParams = HashMap<String, Any>()
        // guid must hold a value before loading starts, or the !! throws; onLoadAfter has the same
        // rule.
        mapParams["professionGuid"] = guid.value!!
        mapParams["pageIndex"] = "1"
        mapParams["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(HelpBookService::class.java).getErrorDetail(mapParams)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ErrorExercise>() {
                // A null body still completes the load with an empty list and total 0, and count
                // is left unchanged.
                override fun onSuccess(t: ErrorExercise?) {
                    t?.let {
                        count.postValue(it.errExerciseCount)
                    }
                    // Position 0 with the server total lets the list size itself up front.
                    // Previous key null marks this as the first page, and next key 1 makes
                    // onLoadAfter request pageIndex 2.
                    callback.onResult(
                        t?.errExerciseList?.list ?: emptyList<ErrorExercise.ErrorInfo>().toMutableList(),
                        0,
                        t?.errExerciseList?.total ?: 0,
                        null,
                        1
                    )
                }

                override fun onFailed(s: String) {
                    callback.onError(s)
                }

            })
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, ErrorExercise.ErrorInfo>
    ) {
        val mapParams = HashMap<String, Any>()
        mapParams["professionGuid"] = guid.value!!
        // Key k maps to server page k + 1: key 1 sends pageIndex 2 and passes key 2 on, which
        // later fetches pageIndex 3.
        mapParams["pageIndex"] = params.key.plus(1).toString()
        mapParams["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(HelpBookService::class.java).getErrorDetail(mapParams)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ErrorExercise>() {
                override fun onSuccess(t: ErrorExercise?) {
                    callback.onResult(
                        t?.errExerciseList?.list ?: emptyList<ErrorExercise.ErrorInfo>().toMutableList(),
                        params.key.plus(1)
                    )
                }

                override fun onFailed(s: String) {
                    // Unlike the initial load, this does not pass the server message s on.
                    callback.onError()
                }
            })
    }

    /**
     * Left empty, so the list only grows forward from page 1.
     */
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, ErrorExercise.ErrorInfo>
    ) {
    }

    class Factory(
        private val count: MutableLiveData<Int>,
        private val guid: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, ErrorExercise.ErrorInfo>() {
        /**
         * Each new source gets the same three LiveData objects, so existing observers keep
         * receiving count and status from later sources.
         */
        override fun create(): DataSource<Int, ErrorExercise.ErrorInfo> {
            return ErrorPageListDataSource(count, guid, status)
        }
    }

}
