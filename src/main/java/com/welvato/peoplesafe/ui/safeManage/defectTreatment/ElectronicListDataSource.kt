/*
 * Loads electronic supervision sheets page by page for the paging library, using the device name
 * and sheet status filters held in shared LiveData. The initial load asks for page 1 and reports
 * the server's total. Each later load asks for the next page index. Load status and errors are
 * reported through the status LiveData given to BasePageKeyedDataSource. The Factory builds a new
 * source with the same scope and LiveData whenever paging asks for one, and each load reads the
 * current filter values.
 */
package com.welvato.peoplesafe.ui.safeManage.defectTreatment

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheet
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.SafeManageService

import kotlinx.coroutines.CoroutineScope

class ElectronicListDataSource(
    private val scope: CoroutineScope,
    private val name: MutableLiveData<String>,
    private val sheetStatus: MutableLiveData<Int>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, ElectronicSheet>(status) {

    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, ElectronicSheet>
    ) {
        val map = HashMap<String, String>()
        // The filters are read at load time; a null LiveData value becomes the text "null" through
        // Kotlin's nullable toString.
        map["deviceName"] = name.value.toString()
        map["sheetStatus"] = sheetStatus.value.toString()
        map["pageIndex"] = 1.toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val result = HttpCoroutine<ResultList<ElectronicSheet>>().init(
                RetrofitClient.create(SafeManageService::class.java).getElectronicList(map)
            )
            // A null result counts as an empty page with a total of 0, so the list shows empty
            // rather than failing.
            val list = result?.list ?: mutableListOf()
            val total = result?.total ?: 0
            // A null previous key means nothing loads before this page. Next key 1 leads to
            // onLoadAfter with key 1, which asks for page 2.
            callback.onResult(list, 0, total, null, 1)
        }, { errMsg ->
            callback.onError(errMsg)
        })
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, ElectronicSheet>
    ) {
        val map = HashMap<String, String>()
        map["deviceName"] = name.value.toString()
        map["sheetStatus"] = sheetStatus.value.toString()
        // Keys equal the last page fetched. Key 1 requests page 2 and returns key 2, then page 3
        // follows, and so on.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val list = HttpCoroutine<ResultList<ElectronicSheet>>().init(
                RetrofitClient.create(SafeManageService::class.java).getElectronicList(map)
            )?.list ?: mutableListOf()
            callback.onResult(list, params.key + 1)
        }, {
            // Unlike the initial load, the error message is dropped here.
            callback.onError()
        })
    }

    /**
     * Left empty because the first page has no previous key, so nothing is loaded before it.
     */
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, ElectronicSheet>
    ) {
    }


    /**
     * Keeps the scope and LiveData so that every source it creates shares them, and load status
     * from each source goes to the same status LiveData.
     */
    class Factory(
        private val scope: CoroutineScope,
        private val name: MutableLiveData<String>,
        private val sheetStatus: MutableLiveData<Int>,
        private val status: MutableLiveData<ListStatus>
    ) :
        DataSource.Factory<Int, ElectronicSheet>() {

        override fun create(): DataSource<Int, ElectronicSheet> {
            return ElectronicListDataSource(scope, name, sheetStatus, status)
        }

    }


}
