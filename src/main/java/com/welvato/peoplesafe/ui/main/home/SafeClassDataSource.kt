/*
 * Supplies a paged list of SafeClass items to the paging library by querying
 * MainService.getSafeClassList with the current search text and two filter values read from shared
 * LiveData. The initial load fetches page 1, and each later load fetches the page after its key.
 * Nothing is ever loaded before the first page. Factory builds a fresh source on every create
 * call, so each new source reads whatever filter values the LiveData hold at that moment.
 */
package com.welvato.peoplesafe.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.main.SafeClass
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.MainService

import kotlinx.coroutines.CoroutineScope

/**
 * event supplies the articleType filter and event2 the safeTypeGuid filter, while status is handed
 * to the base class.
 */
class SafeClassDataSource(
        private val scope: CoroutineScope,
        private val search: MutableLiveData<String>,
        private val event: MutableLiveData<String>,
        private val event2: MutableLiveData<String>,
        status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, SafeClass>(status) {

    // Pages are only appended; nothing is loaded before the first page.
    override fun onLoadBefore(
            params: PageKeyedDataSource.LoadParams<Int>,
            callback: ListStatusAtFrontPageKeyedLoadCallback<Int, SafeClass>
    ) {
    }

    override fun onLoadInitial(
            params: PageKeyedDataSource.LoadInitialParams<Int>,
            callback: ListStatusPageKeyedLoadInitialCallback<Int, SafeClass>
    ) {
        // A null LiveData value is sent as an empty string rather than being left out of the
        // query.
        val map = hashMapOf<String, String>()
        map["text"] = search.value ?: ""
        map["safeTypeGuid"] = event2.value ?: ""
        map["articleType"] = event.value ?: ""
        map["pageIndex"] = "1"
        map["pageSize"] = "${params.requestedLoadSize}"
        launchOnMain(scope, {
            val service = RetrofitClient.create(MainService::class.java)
            val result = service.getSafeClassList(map)
            val list = HttpCoroutine<ResultList<SafeClass>>().init(result)
            // A null parsed result yields an empty page and a total of 0.
            val list1 = list?.list ?: arrayListOf<SafeClass>()
            val total = list?.total ?: 0
            // Reports position 0, the server total, no previous key and next key 1, matching the
            // pageIndex 1 just requested.
            callback.onResult(list1, 0, total, null, 1)
        }, {
            callback.onError(it)
        })
    }

    override fun onLoadAfter(
            params: PageKeyedDataSource.LoadParams<Int>,
            callback: ListStatusPageKeyedLoadCallback<Int, SafeClass>
    ) {
        val map = hashMapOf<String, String>()
        map["text"] = search.value ?: ""
        map["safeTypeGuid"] = event2.value ?: ""
        map["articleType"] = event.value ?: ""
        // The key names the page last loaded, so key 1 requests pageIndex 2 and the next key
        // handed back becomes 2, then 3.
        map["pageIndex"] = "${params.key.plus(1)}"
        map["pageSize"] = "${params.requestedLoadSize}"
        launchOnMain(scope, {
            val service = RetrofitClient.create(MainService::class.java)
            val result = service.getSafeClassList(map)
            val list = HttpCoroutine<ResultList<SafeClass>>().init(result)
            val list1 = list?.list ?: arrayListOf<SafeClass>()
            callback.onResult(list1, params.key.plus(1))
        }, {
            callback.onError()
        })
    }

    class Factory(
            private val scope: CoroutineScope,
            private val search: MutableLiveData<String>,
            private val event: MutableLiveData<String>,
            private val event2: MutableLiveData<String>,
            private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, SafeClass>() {
        /**
         * Every source created shares the same scope and LiveData instances.
         */
        override fun create(): DataSource<Int, SafeClass> {
            return SafeClassDataSource(scope, search, event, event2, status)
        }

    }

}
