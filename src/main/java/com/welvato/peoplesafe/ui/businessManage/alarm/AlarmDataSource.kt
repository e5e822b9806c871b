/*
 * Pages alarm inquiry records from the business service into a Paging list, filtered by seven
 * LiveData-held criteria. The Factory gives each new source the same scope, filter LiveData and
 * status LiveData. onLoadInitial fetches server page 1 and reports the total count. onLoadAfter
 * then fetches each following page, chaining keys so that key k requests page k+1. Both methods
 * build the same query map, run the request in scope and pass an empty list on when the response
 * yields nothing.
 */
package com.welvato.peoplesafe.ui.businessManage.alarm

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.police.PoliceInquire
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService
import kotlinx.coroutines.CoroutineScope

/**
 * status goes to the base class and is not kept here; the filter LiveData are only read, never
 * written.
 */
class AlarmDataSource(private val scope: CoroutineScope,
                      private val search: MutableLiveData<String>,
                      private val device: MutableLiveData<String>,
                      private val process: MutableLiveData<String>,
                      private val event: MutableLiveData<String>,
                      private val result: MutableLiveData<String>,
                      private val begin: MutableLiveData<String>,
                      private val end: MutableLiveData<String>,
                      status: MutableLiveData<ListStatus>) : BasePageKeyedDataSource<Int, PoliceInquire>(status) {

  class Factory(
    private val scope: CoroutineScope, private val search: MutableLiveData<String>,
    private val device: MutableLiveData<String>,
    private val process: MutableLiveData<String>,
    private val event: MutableLiveData<String>,
    private val result: MutableLiveData<String>,
    private val begin: MutableLiveData<String>,
    private val end: MutableLiveData<String>,
    private val status: MutableLiveData<ListStatus>) : DataSource.Factory<Int, PoliceInquire>() {
    /**
     * Each call builds a new source over the shared inputs, so a source created after invalidation
     * reads the filters as they are then.
     */
    override fun create(): DataSource<Int, PoliceInquire> = AlarmDataSource(scope, search, device, process, event,
      result, begin, end, status)
  }

  override fun onLoadInitial(
    params: PageKeyedDataSource.LoadInitialParams<Int>,
    callback: ListStatusPageKeyedLoadInitialCallback<Int, PoliceInquire>) {
    // Filters are read when the load runs, and a null value is sent as an empty string.
    val map = HashMap<String, String>()
    map["searchContent"] = search.value ?: ""
    map["deviceGuid"] = device.value ?: ""
    map["isProcess"] = process.value ?: ""
    map["eventTypeCode"] = event.value ?: ""
    map["resultTypeGuid"] = result.value ?: ""
    map["beginTime"] = begin.value ?: ""
    map["endTime"] = end.value ?: ""
    // The first request always asks for server page 1, whatever size is requested.
    map["pageIndex"] = "1"
    map["pageSize"] = params.requestedLoadSize.toString()
    scope.launchOnMain({
      val service = RetrofitClient.create(BusinessService::class.java)
      val result = service.getAlarmController(map)
      val list = HttpCoroutine<ResultList<PoliceInquire>>().init(result)
      val items = list?.list ?: arrayListOf()
      val total = list?.total ?: 0
      // Reports position 0, the server total, no previous key and next key 1. A missing body gives
      // an empty list and a total of 0.
      callback.onResult(items, 0, total, null, 1)
    }, { _, it -> callback.onError(it) })
  }

  override fun onLoadAfter(
    params: PageKeyedDataSource.LoadParams<Int>,
    callback: ListStatusPageKeyedLoadCallback<Int, PoliceInquire>) {
    val map = HashMap<String, String>()
    map["searchContent"] = search.value ?: ""
    map["deviceGuid"] = device.value ?: ""
    map["isProcess"] = process.value ?: ""
    map["eventTypeCode"] = event.value ?: ""
    map["resultTypeGuid"] = result.value ?: ""
    map["beginTime"] = begin.value ?: ""
    map["endTime"] = end.value ?: ""
    // Key 1 from the initial load requests page 2, and so on.
    map["pageIndex"] = (params.key + 1).toString()
    map["pageSize"] = params.requestedLoadSize.toString()
    scope.launchOnMain({
      val service = RetrofitClient.create(BusinessService::class.java)
      val result = service.getAlarmController(map)
      val list = HttpCoroutine<ResultList<PoliceInquire>>().init(result)
      val items = list?.list ?: arrayListOf()
      // Passing key+1 as the next key keeps key and page in step: page 2 returns next key 2, which
      // then requests page 3.
      callback.onResult(items, params.key + 1)
    }, { _, _ -> callback.onError() })
  }

  // Paging only appends; earlier pages are never requested.
  override fun onLoadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, PoliceInquire>) {
  }
}
