/*
 * Loads risk rectification records page by page from BusinessService.getRiskRectifyList, filtered
 * by the current state and search LiveData values. Each load builds the request map, runs the call
 * through launchOnMain on the given scope, and reports the list or error to the ListStatus
 * callbacks. Page keys are plain page numbers counting from 1. Factory hands Paging a new source
 * on every create.
 */
package com.welvato.peoplesafe.ui.businessManage.rectify

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectify
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

class RiskDataSource(private val scope: CoroutineScope,
                     private val search:MutableLiveData<String>,
                     private val state:MutableLiveData<Int>,
                     status:MutableLiveData<ListStatus>)
    : BasePageKeyedDataSource<Int, RiskRectify>(status) {

    override fun onLoadInitial(params: LoadInitialParams<Int>, callback: ListStatusPageKeyedLoadInitialCallback<Int, RiskRectify>) {
        val map = HashMap<String,String>()
        // A null state becomes the text "null" through Kotlin's nullable toString, while a null
        // search becomes an empty name.
        map["questStatus"] = state.value.toString()
        map["unitName"] = search.value ?: ""
        map["pageIndex"] = "1"
        map["pageSize"] = "${params.requestedLoadSize}"
        launchOnMain(scope, {
            val data = RetrofitClient.create(BusinessService::class.java).getRiskRectifyList(map)
            val result = HttpCoroutine<ResultList<RiskRectify>>().init(data)
            // Position 0, the server total, no previous key and next key 1 mark this as page 1; a
            // null result yields an empty list and total 0.
            callback.onResult(result?.list ?: ArrayList(), 0, result?.total ?: 0, null, 1)
        }, { msg ->
            callback.onError(msg)
        })
    }

    override fun onLoadAfter(params: LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, RiskRectify>) {
        val map = HashMap<String,String>()
        map["questStatus"] = state.value.toString()
        map["unitName"] = search.value ?: ""
        // The key is the last loaded page, so key 1 requests page 2, and that page's key becomes
        // 2.
        map["pageIndex"] = "${params.key + 1}"
        map["pageSize"] = "${params.requestedLoadSize}"
        launchOnMain(scope, {
            val data = RetrofitClient.create(BusinessService::class.java).getRiskRectifyList(map)
            val result = HttpCoroutine<ResultList<RiskRectify>>().init(data)
            callback.onResult(result?.list ?: ArrayList(), params.key + 1)
        }, {
            callback.onError()
        })
    }

    /**
     * Left empty, since the initial load passes a null previous key and Paging then asks for no
     * earlier pages.
     */
    override fun onLoadBefore(params: LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, RiskRectify>) {

    }

    class Factory(private val scope: CoroutineScope, private val search:MutableLiveData<String>, private val state: MutableLiveData<Int>, private val status:MutableLiveData<ListStatus>) : DataSource.Factory<Int, RiskRectify>() {

        override fun create(): DataSource<Int, RiskRectify> {
            return RiskDataSource(scope, search, state, status)
        }
    }

}
