/*
 * Supplies paged business points to the Paging library from one of three remote point-list
 * endpoints, chosen by isMonth. The first load asks for page 1, posts the server total to count
 * and returns next key 1. Each later load asks for key plus one and returns that as the next key.
 * Failures go to the callback's onError, and Factory builds a new source sharing the same scope
 * and LiveData holders.
 */
package com.welvato.peoplesafe.ui.businessManage.inspection

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPoint
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService
import kotlinx.coroutines.CoroutineScope

/**
 * isMonth picks the endpoint and whether checkGuid is sent, and type is read as each page loads,
 * so a change applies to loads started after it.
 */
class PointDataSource(
    private val scope: CoroutineScope,
    private val isMonth: Int,
    private val checkGuid: String,
    private val type: MutableLiveData<Int>,
    private val count: MutableLiveData<Int>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, BusinessPoint>(status) {

    /**
     * Left empty, so the callback is never called and nothing is placed before page 1.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, BusinessPoint>
    ) {
    }

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, BusinessPoint>
    ) {
        val map = hashMapOf<String, String>()
        // checkGuid is sent only for isMonth 1 and 2, which use getPointList3 and getPointList2.
        if (isMonth == 1 || isMonth == 2) {
            map["checkGuid"] = checkGuid
        }
        map["type"] = type.value.toString()
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()

        scope.launchOnMain({

            val service = RetrofitClient.create(BusinessService::class.java)
            val result: HttpResult<ResultList<BusinessPoint>>

            // isMonth selects which point list endpoint is queried
            when (isMonth) {

                // 0 maps to getPointList, 1 to getPointList3 and any other value to getPointList2.
                0 -> {
                    result = service.getPointList(map)
                }

                1 -> {
                    result = service.getPointList3(map)
                }

                else -> {
                    result = service.getPointList2(map)
                }
            }
            result.run {
                val list = transform(this)
                count.postValue(list?.total ?: 0)
                // Reports position 0, the server total as item count, no previous key and next key
                // 1; with total 45 and page size 20, up to 20 rows arrive and count shows 45,
                // while a null transform result gives an empty list and 0.
                callback.onResult(list?.list ?: arrayListOf(), 0, list?.total ?: 0, null, 1)
            }

        }, { _, msg ->
            callback.onError(msg)
        })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, BusinessPoint>
    ) {
        val map = hashMapOf<String, String>()
        if (isMonth == 1 || isMonth == 2) {
            map["checkGuid"] = checkGuid
        }
        map["type"] = type.value.toString()
        // Keys are page indexes: key 1 from the first load fetches page 2, and key 2 is handed
        // back for the next call.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()

        scope.launchOnMain({
            val service = RetrofitClient.create(BusinessService::class.java)
            val result: HttpResult<ResultList<BusinessPoint>>

            when (isMonth) {
                0 -> {
                    result = service.getPointList(map)
                }
                1 -> {
                    result = service.getPointList3(map)
                }
                else -> {
                    result = service.getPointList2(map)
                }
            }
            result.run {
                val list = transform(this)
                callback.onResult(list?.list ?: arrayListOf(), params.key + 1)
            }
        }, { _, _ ->
            callback.onError()
        })
    }

    class Factory(
        private val scope: CoroutineScope,
        private val isMonth: Int,
        private val checkGuid: String,
        private val type: MutableLiveData<Int>,
        private val count: MutableLiveData<Int>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, BusinessPoint>() {

        /**
         * Called again on each invalidation, so every new source shares the same count and status
         * holders.
         */
        override fun create(): DataSource<Int, BusinessPoint> {
            return PointDataSource(scope, isMonth, checkGuid, type, count, status)
        }

    }
}
