/*
 * Loads safety training records page by page for a paged list, filtered by the current search
 * text. The nested Factory builds a new data source on each create call, handing it the same
 * scope, search LiveData and status LiveData. The initial load asks for page 1, and each later
 * load asks for the page after the key it is given. Requests run through launchOnMain, and
 * failures go to the callback's onError.
 */
package com.welvato.peoplesafe.ui.businessManage.drill

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTraining
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService
import kotlinx.coroutines.CoroutineScope

class SafetyTrainingDataSource(private val scope: CoroutineScope, private val search: MutableLiveData<String>, status: MutableLiveData<ListStatus>) : BasePageKeyedDataSource<Int,SafetyTraining>(status) {
    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, SafetyTraining>
    ) {
        // The search text is read when each request is built, and a null value is sent as an empty
        // unit name.
        val map = HashMap<String, String>().apply {
            put("unitName",search.value?:"")
            put("pageIndex","1")
            put("pageSize","${params.requestedLoadSize}")
        }
        launchOnMain(scope,{
            val instance = RetrofitClient.create(BusinessService::class.java)
            // The page is reported at position 0 with the server's total, or 0 if absent, with no
            // previous key and next key 1, so the first append asks for page 2.
            val result = transform(instance.getSafetyTraining2(map))
            // an empty page is still delivered when the response carries no data
            callback.onResult(result?.list?: mutableListOf(),0,result?.total?:0,null,1)
        },{
            callback.onError(it)
        })
    }

    /**
     * Left empty because the initial load gives no previous key, so no earlier page is ever
     * requested.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, SafetyTraining>
    ) {
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, SafetyTraining>
    ) {
        val map = HashMap<String, String>().apply {
            put("unitName",search.value?:"")
            // The key is the last loaded page number; key 1 requests pageIndex 2, and 2 then
            // becomes the next key.
            put("pageIndex",(params.key +1).toString())
            put("pageSize","${params.requestedLoadSize}")
        }
        launchOnMain(scope,{
            val instance = RetrofitClient.create(BusinessService::class.java)
            val result = transform(instance.getSafetyTraining2(map))
            callback.onResult(result?.list?: mutableListOf(),params.key+1)
        },{
            callback.onError()
        })
    }

    class Factory(private val scope: CoroutineScope, private val search: MutableLiveData<String>, private val status: MutableLiveData<ListStatus>): DataSource.Factory<Int, SafetyTraining>() {
        override fun create(): DataSource<Int, SafetyTraining> {
            return SafetyTrainingDataSource(scope,search,status)
        }
    }
}
