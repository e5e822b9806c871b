/*
 * Loads one document's comments page by page from the MainService comment request for a paging
 * list. Factory builds a fresh source over the same scope, guid, total and status holders each
 * time paging calls create. The first load fetches page 1, reports the server total and hands on
 * key 1. Each later load asks for the key plus one and passes that number on as the next key.
 */
package com.welvato.peoplesafe.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.main.NewsComment
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.MainService

import kotlinx.coroutines.CoroutineScope

class NewsCommentListDataSource(private val scope: CoroutineScope, private val guid: String, private val total: MutableLiveData<Int>, status: MutableLiveData<ListStatus>) :
    BasePageKeyedDataSource<Int, NewsComment>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, NewsComment>
    ) {
        val map = HashMap<String, String>()
        map["docGuid"] = guid
        // The server's page index starts at 1, matching the key 1 handed to the callback below.
        map["pageIndex"] = 1.toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope,{
            val result = HttpCoroutine<ResultList<NewsComment>>().init(RetrofitClient.create(MainService::class.java).getNewsComment(map))
            // A null result gives an empty list. Position 0 and the server total become the full
            // count, so a total of 25 reserves 25 rows. A null previous key leaves nothing before
            // the first page, and next key 1 makes the first later load ask for page 2.
            callback.onResult(result?.list ?: ArrayList(), 0, (result?.total
                ?: 0), null, 1)
            // Publishes the comment count to the shared holder after the list is delivered,
            // falling back to 0 when there is no result.
            total.value = result?.total ?: 0
        },{
            callback.onError(it)
        })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, NewsComment>
    ) {
        val map = HashMap<String, String>()
        map["docGuid"] = guid
        // params.key is the last page loaded. For example, key 1 requests page 2 and then hands 2
        // on as the next key.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope,{
            val result = HttpCoroutine<ResultList<NewsComment>>().init(RetrofitClient.create(MainService::class.java).getNewsComment(map))
            callback.onResult(result?.list ?: ArrayList(), params.key+1)
        },{
            // Reports the failure without passing the exception, unlike the initial load.
            callback.onError()
        })
    }

    /**
     * Empty body, so nothing is ever prepended before page 1.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, NewsComment>
    ) {

    }

    /**
     * Keeps the constructor arguments so that every new source shares one scope, guid, total
     * holder and status holder.
     */
    class Factory(private val scope:CoroutineScope, private val guid: String, private val total: MutableLiveData<Int>, private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, NewsComment>() {
        override fun create(): DataSource<Int, NewsComment> {
            return NewsCommentListDataSource(scope, guid, total, status)
        }
    }
}
