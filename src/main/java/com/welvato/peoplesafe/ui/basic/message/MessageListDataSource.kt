/*
 * Loads messages of one kind from the remote list endpoint, page by page, for the Paging library.
 * The factory builds a new source each time the data is invalidated and passes on the same scope,
 * kind and status LiveData. The initial load asks for page 1. Each later load asks for the page
 * after its key and passes that page number on as the next key. Loading backward does nothing.
 * Requests run through launchOnMain in the given scope, and failures go to the callback's onError.
 */
package com.welvato.peoplesafe.ui.basic.message

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.basic.Message
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BasicService

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

class MessageListDataSource(
    private val scope: CoroutineScope,
    private val type: Int,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, Message>(status) {

    /**
     * Holds the constructor arguments so every recreated source shares the same coroutine scope,
     * message kind and status LiveData.
     */
    class Factory(
        private val scope: CoroutineScope,
        private val type: Int,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, Message>() {

        override fun create(): DataSource<Int, Message> {
            return MessageListDataSource(scope, type, status)
        }
    }

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, Message>
    ) {
        val map = HashMap<String, String>()
        // The kind is sent as its integer value in string form.
        map["messageKindEnum"] = type.toString()
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val response = RetrofitClient.create(BasicService::class.java).getMessageList(map)
            val result = response.transform<ResultList<Message>>()
            // A null result counts as an empty page with a total of 0.
            val list: List<Message> = result?.list ?: ArrayList()
            val totalCount = result?.total ?: 0
            // Position 0 and the server total let Paging size the list. A null previous key blocks
            // backward loads, and next key 1 makes onLoadAfter request page 2.
            callback.onResult(
                list,
                0,
                totalCount,
                null,
                1
            )
        }, {
            callback.onError(it)
        })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, Message>
    ) {
        val map = HashMap<String, String>()
        map["messageKindEnum"] = type.toString()
        // params.key is the last page fetched: after the initial load it is 1, so this asks for
        // pageIndex 2.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val response = RetrofitClient.create(BasicService::class.java).getMessageList(map)
            val result = response.transform<ResultList<Message>>()
            val list: List<Message> = result?.list ?: ArrayList()
            // Passing key+1 as the next key makes the following call ask for the page after this
            // one.
            callback.onResult(
                list,
                params.key + 1
            )
        }, {
            // The failure is reported through onError without the exception.
            callback.onError()
        })
    }

    /**
     * Left empty because loading always starts at page 1 with no previous key.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, Message>
    ) {
    }
}
