/*
 * Loads fire inspection records page by page for the Paging library, filtered by the search text
 * and date held in shared LiveData. The initial load fetches page 1 and reports the total count,
 * and each later load fetches the page after the previous key. Nothing is loaded before the first
 * page. Requests run through launchOnMain in the given scope, and failures go to the callback's
 * onError. Factory builds each new source from the same scope, filters and status holder.
 */
package com.welvato.peoplesafe.ui.businessManage.fire

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.businessManage.FireInspection2
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

class FireInspectionDataSource
/**
 * @param scope 协程作用域
 * @param search 搜索内容
 * @param dateTime 日期
 * @param status 本页面状态改变
 */
(
   private val scope: CoroutineScope,
   private val search: MutableLiveData<String>,
   private val dateTime: MutableLiveData<String>,
   status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, FireInspection2>(status) {


    // Left empty, so no earlier pages are ever fetched; the initial load also passes null as the
    // previous key.
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, FireInspection2>
    ) {

    }


    override fun onLoadInitial(params: LoadInitialParams<Int>, callback: ListStatusPageKeyedLoadInitialCallback<Int, FireInspection2>) {
        val map = HashMap<String, String>()
        // Filters are read when each load runs, so a later page uses whatever the LiveData holds
        // then; an unset value is sent as an empty string.
        map["unitName"] = search.value ?: ""
        map["dateTime"] = dateTime.value ?: ""
        map["pageIndex"] = 1.toString()
        map["pageSize"] = params.requestedLoadSize.toString()

        launchOnMain(scope, {
            val data = RetrofitClient.create(BusinessService::class.java).getFireInspectionList2(map)
            val result = HttpCoroutine<ResultList<FireInspection2>>().init(data)
            // Position 0 and the server total let the list know its full size. The next key 1
            // matches the page just fetched, and a missing result yields an empty list with total
            // 0.
            callback.onResult(result?.list ?: arrayListOf(), 0, result?.total ?: 0, null, 1)
        }, {
            callback.onError(it)
        })
    }

    override fun onLoadAfter(params: LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, FireInspection2>) {

        val map = HashMap<String, String>()
        map["unitName"] = search.value ?: ""
        map["dateTime"] = dateTime.value ?: ""

        // Page keys equal the page number last loaded: key 1 requests pageIndex 2, which then
        // becomes the next key, so the following request asks for 3.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val data = RetrofitClient.create(BusinessService::class.java).getFireInspectionList2(map)
            val result = HttpCoroutine<ResultList<FireInspection2>>().init(data)
            callback.onResult(result?.list ?: arrayListOf(), params.key + 1)
        }, {
            callback.onError()
        })

    }

    /**
     * 注意并没有继承PageKeyedDataSource
     */
    class Factory(
       private val scope: CoroutineScope,
       private val search: MutableLiveData<String>,
       private val dateTime: MutableLiveData<String>,
       private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, FireInspection2>() {
        override fun create(): DataSource<Int, FireInspection2> {
            // Each call returns a fresh source, but all of them share the same LiveData filters
            // and status holder.
            return FireInspectionDataSource(scope, search, dateTime, status)
        }
    }

}
