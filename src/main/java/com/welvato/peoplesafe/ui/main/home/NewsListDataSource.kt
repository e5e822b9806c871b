/*
 * Pages a news list from MainService.getNewsList, filtered by whatever the title and channelGuid
 * LiveData hold when each request is built. Factory hands every new data source the same scope,
 * LiveData and status, so a source created after invalidation picks up changed filters. The
 * initial load fetches page 1 with the server's total, each later load fetches the following page,
 * and loading backwards does nothing. Requests run through launchOnMain in the given scope, and
 * failures go to the callback's onError.
 */
package com.welvato.peoplesafe.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.main.HomeNews
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.MainService
import kotlinx.coroutines.CoroutineScope

/**
 * 新闻列表数据源
 */
class NewsListDataSource(
    private val scope: CoroutineScope,
    private val title: MutableLiveData<String>,
    private val channelGuid: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, HomeNews>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, HomeNews>
    ) {

        // Unset filters are sent as empty strings, and pageSize is taken from the requested load
        // size.
        val map = hashMapOf<String, String>().apply {
            put("title", title.value ?: "")
            put("channelGuid", channelGuid.value ?: "")
            put("pageIndex", "1")
            put("pageSize", params.requestedLoadSize.toString())
        }
        launchOnMain(scope, {
            val result = RetrofitClient.create(MainService::class.java)
                .getNewsList(map)

            val data = transform(result)
            val list = data?.list ?: arrayListOf()
            // With no data in the response the list is empty and the total is 0.
            val total = data?.total ?: 0

            // A null previous key means no earlier page, and next key 1 makes onLoadAfter ask for
            // pageIndex 2.
            callback.onResult(list, 0, total, null, 1)

        }, {
            callback.onError(it)
        })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, HomeNews>
    ) {
        val map = hashMapOf<String, String>().apply {
            put("title", title.value ?: "")
            put("channelGuid", channelGuid.value ?: "")
            // params.key holds the last page number loaded, so a key of 1 requests pageIndex 2.
            put("pageIndex", (params.key + 1).toString())
            put("pageSize", params.requestedLoadSize.toString())
        }

        launchOnMain(scope, {
            val result = RetrofitClient.create(MainService::class.java)
                .getNewsList(map)
            val data = transform(result)

            val list = data?.list ?: arrayListOf()

            // The requested page number becomes the next key, keeping key and pageIndex one apart.
            callback.onResult(list, params.key + 1)

        }, {
            callback.onError()
        })
    }

    /**
     * Returning Unit never invokes the callback, so no earlier page is ever loaded.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, HomeNews>
    ) = Unit


    class Factory(
        private val scope: CoroutineScope,
        private val title: MutableLiveData<String>,
        private val channelGuid: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, HomeNews>() {
        /**
         * Each call builds a fresh source, which reads the current filter values on its next load.
         */
        override fun create(): DataSource<Int, HomeNews> {
            return NewsListDataSource(scope, title, channelGuid, status)
        }
    }
}
