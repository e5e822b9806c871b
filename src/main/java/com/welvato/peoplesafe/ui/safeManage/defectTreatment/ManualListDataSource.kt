/*
 * Loads manual sheets page by page from the remote manual-list endpoint for the paging library,
 * filtering each request by the values the name and sheet status LiveData hold at that moment. The
 * initial load fetches page 1 and reports the server total. Later loads fetch the page after the
 * stored key. The factory builds each new source around the same scope, filter holders and status
 * holder, so a fresh source reads the filters as they stand when it loads.
 */
package com.welvato.peoplesafe.ui.safeManage.defectTreatment

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.safeManage.ManualSheet
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.SafeManageService

import kotlinx.coroutines.CoroutineScope

class ManualListDataSource(private val scope: CoroutineScope, private val name: MutableLiveData<String>, private val sheetStatus: MutableLiveData<Int>,status: MutableLiveData<ListStatus>) :
        BasePageKeyedDataSource<Int, ManualSheet>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, ManualSheet>
    ) {
        val map = HashMap<String,String>()
        // Calling toString on a null LiveData value gives the text "null", which is then sent as
        // the filter value.
        map["sheetContent"] = name.value.toString()
        map["sheetStatus"] = sheetStatus.value.toString()
        map["pageIndex"] = "1"
        map["pageSize"] = "${params.requestedLoadSize}"

        launchOnMain(scope, {
            val result = HttpCoroutine<ResultList<ManualSheet>>().init(RetrofitClient.create(SafeManageService::class.java).getManualList(map))
            val list = result?.list ?: arrayListOf()
            val total = result?.total ?: 0
            // Position 0 and the server total describe the whole list. A null previous key means
            // nothing loads before this page, and next key 1 records the page just fetched.
            callback.onResult(list, 0,total, null, 1)
        }, {
            callback.onError(it)
        })
    }

    override fun onLoadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, ManualSheet>) {
        val map = HashMap<String,String>()
        map["sheetContent"] = name.value.toString()
        map["sheetStatus"] = sheetStatus.value.toString()
        // The key holds the last page fetched, so key 1 after the initial load requests page 2.
        map["pageIndex"] = "${params.key.plus(1)}"
        map["pageSize"] = "${params.requestedLoadSize}"
        launchOnMain(scope, {
            val list = HttpCoroutine<ResultList<ManualSheet>>().init(RetrofitClient.create(SafeManageService::class.java).getManualList(map))?.list ?: arrayListOf()
            // The page just requested becomes the new key for the next append.
            callback.onResult(list, params.key.plus(1))
        }, {
            callback.onError()
        })
    }

    override fun onLoadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, ManualSheet>) {
        // Pages are only appended; nothing is loaded before the first page.
    }

    /**
     * Paging calls create whenever it needs a new source, and every source gets the same shared
     * holders.
     */
    class Factory(private val scope: CoroutineScope,private val name: MutableLiveData<String>, private val sheetStatus: MutableLiveData<Int>,private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, ManualSheet>() {
        override fun create(): DataSource<Int, ManualSheet> {
            return ManualListDataSource(scope,name,sheetStatus, status)
        }

    }
}
