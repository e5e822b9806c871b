/*
 * Paged source of fire resources near fixed coordinates, filtered by the title currently held in
 * name. Each load builds a query map, calls the service inside launchOnMain on the given scope,
 * unwraps the response with HttpCoroutine, and passes the items to the paging callback or reports
 * the failure through onError. Pages are keyed by a 1-based page index and load forward only. The
 * Factory passes the same scope, name and status LiveData to each source it creates.
 */
package com.welvato.peoplesafe.ui.fireResource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.fireRes.FireResource
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.FireResService
import kotlinx.coroutines.CoroutineScope

class FireResListDataSource(
    private val scope: CoroutineScope,
    private val name: MutableLiveData<String>,
    private val longitude: Double,
    private val latitude: Double,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, FireResource>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, FireResource>
    ) {
        val map = HashMap<String, String>()
        // The title is read when the request is built, so a name change applies to the next source
        // the factory creates; a null value becomes an empty title.
        map["title"] = name.value ?: ""
        map["longitude"] = longitude.toString()
        map["latitude"] = latitude.toString()
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val service = RetrofitClient.create(FireResService::class.java)
            val result = service.getFireResource(map)
            val data = HttpCoroutine<ResultList<FireResource>>().init(result)
            // A null response body becomes an empty list and a total of 0.
            val list = data?.list ?: arrayListOf()
            val total = data?.total ?: 0
            // Items start at position 0, the previous key is null and the next key is 1, the page
            // just fetched.
            callback.onResult(list, 0, total, null, 1)
        }, {
            callback.onError(it)
        })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, FireResource>
    ) {
        val map = HashMap<String, String>()
        map["title"] = name.value ?: ""
        map["longitude"] = longitude.toString()
        map["latitude"] = latitude.toString()
        // Keys are the last page fetched, so key 1 requests page 2 and then becomes 2 for the next
        // call.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val service = RetrofitClient.create(FireResService::class.java)
            val result = service.getFireResource(map)
            val data = HttpCoroutine<ResultList<FireResource>>().init(result)
            val list = data?.list ?: arrayListOf()
            callback.onResult(list, params.key + 1)
        }, {
            callback.onError()
        })
    }

    /**
     * Left empty because the initial load passes a null previous key, so no earlier pages are
     * requested.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, FireResource>
    ) {
    }

    class Factory(
        private val scope: CoroutineScope,
        private val name: MutableLiveData<String>,
        private val longitude: Double,
        private val latitude: Double,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, FireResource>() {
        /**
         * Builds a new source each time paging asks for one, such as after invalidation.
         */
        override fun create(): DataSource<Int, FireResource> {
            return FireResListDataSource(scope, name, longitude, latitude, status)
        }
    }
}
