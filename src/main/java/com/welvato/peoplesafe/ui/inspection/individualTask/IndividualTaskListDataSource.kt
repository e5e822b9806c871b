/*
 * Loads the individual inspection task list page by page from the remote inspection service for
 * the paging library. The Factory builds a new data source on each create() call and passes in the
 * search text, status filter, role, scope and status LiveData it holds, so each new source reads
 * the current filter values. Each load turns those values into a form map, runs the request in the
 * shared coroutine scope, and reports items or errors through the ListStatus callbacks of the base
 * class.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.inspection.IndividualTask
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.ApiException
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.InspectionService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Page keys are page numbers starting at 1, and each key is the page that was last loaded.
 */
class IndividualTaskListDataSource(
    private val search: MutableLiveData<String>,
    private val checkStatus: MutableLiveData<Int>,
    private val role: Int,
    private val scope: CoroutineScope,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, IndividualTask>(status) {

    class Factory(
        private val search: MutableLiveData<String>,
        private val checkStatus: MutableLiveData<Int>,
        private val role: Int,
        private val scope: CoroutineScope,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, IndividualTask>() {
        /**
         * A new instance is needed here because a paging data source can't be reused after it is
         * invalidated.
         */
        override fun create(): DataSource<Int, IndividualTask> {
            return IndividualTaskListDataSource(search, checkStatus, role, scope, status)
        }
    }

    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, IndividualTask>
    ) {
        val data = hashMapOf<String, String>()
        // Kotlin's toString() on a null value gives the text "null", so an unset filter is sent as
        // that text.
        data["aloneTaskName"] = search.value.toString()
        data["aloneTaskStatus"] = checkStatus.value.toString()
        data["jurisdiction"] = role.toString()
        // The first load always asks for page 1, whatever key the list starts from.
        data["pageIndex"] = 1.toString()
        data["pageSize"] = params.requestedLoadSize.toString()
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            callback.onError(ApiException.handleApiExMsg(throwable))
        }) {
            val service = RetrofitClient.create(InspectionService::class.java)
            val httpResult = service.getIndividualTaskList(data)
            val result = HttpCoroutine<ResultList<IndividualTask>>().init(httpResult)
            // The previous key is null, so no page is loaded before the first one, and a null
            // result gives an empty list with a total of 0.
            callback.onResult(result?.list ?: arrayListOf(), 0, result?.total ?: 0, null, 1)
        }
    }

    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, IndividualTask>
    ) {
    }

    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, IndividualTask>
    ) {
        val data = hashMapOf<String, String>()
        data["aloneTaskName"] = search.value.toString()
        data["aloneTaskStatus"] = checkStatus.value.toString()
        data["jurisdiction"] = role.toString()
        // After page 1 has loaded, the key is 1, so this asks for page 2.
        data["pageIndex"] = (params.key + 1).toString()
        data["pageSize"] = params.requestedLoadSize.toString()
        // This handler drops the throwable, while the initial load turns it into a message.
        scope.launch(CoroutineExceptionHandler { _, _ ->
            callback.onError()
        }) {
            val service = RetrofitClient.create(InspectionService::class.java)
            val httpResult = service.getIndividualTaskList(data)
            val result = HttpCoroutine<ResultList<IndividualTask>>().init(httpResult)
            // The page just fetched becomes the next key, so the following load asks for the page
            // after it.
            callback.onResult(result?.list ?: arrayListOf(), params.key + 1)
        }
    }
}
