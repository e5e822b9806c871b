/*
 * Loads a paged list of Supervise items from the remote SuperviseService, filtered by unit name,
 * classify, level and position. The Paging library calls onLoadInitial first and then onLoadAfter
 * for later pages. Each load builds a query map from the current LiveData values and launches a
 * request on the given scope. Results go to the callback, and failures go to its error callback.
 * The Factory makes a fresh source on each create() call, and every source shares the same filter
 * and status LiveData.
 */
package com.welvato.peoplesafe.ui.main.supervise

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.supervise.Supervise
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.SuperviseService

import kotlinx.coroutines.CoroutineScope

/**
 * Filters are read from the LiveData values at load time, not at construction, so changed filters
 * apply to the next load. A null value is sent as an empty string.
 */
class SuperviseDataSource(private val scope: CoroutineScope,
                          private val search: MutableLiveData<String>,
                          private val classify: MutableLiveData<String>,
                          private val level: MutableLiveData<String>,
                          private val lat: MutableLiveData<String>,
                          private val lng: MutableLiveData<String>,
                          status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, Supervise>(status) {
    override fun onLoadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>,
                               callback: ListStatusPageKeyedLoadInitialCallback<Int, Supervise>
    ) {
        val map = HashMap<String,String>()
        map["unitName"] = search.value ?:""
        map["classify"] = classify.value ?:""
        map["superviseLevel"] =level.value?:""
        map["lat"] = lat.value ?:""
        map["lng"] =lng.value ?:""
        // Pages start at 1. The next key handed to the callback is also 1, so the first
        // onLoadAfter asks for page 2.
        map["pageIndex"] =1.toString()
        map["pageSize"] =params.requestedLoadSize.toString()
        scope.launchOnMain(
            {
                //这里做一些耗时操作
                val service =RetrofitClient.create(SuperviseService::class.java)
                val result = service.getSuperviseList(map)
                HttpCoroutine<ResultList<Supervise>>().init(result).let { resultList ->
                    val list =resultList?.list?: ArrayList<Supervise>()
                    val total = resultList?.total ?:0
                    // Position 0 and a null previous key mark this as the head of the list. The
                    // total lets the list report its full size.
                    callback.onResult(list,0,total,null,1)
                }
            },
            {
                //处理一些异常
                callback.onError(it.toString())
            }
        )

    }

    /**
     * params.key is the last page loaded. For example, key 1 sends pageIndex "2", and 2 is passed
     * on as the next key.
     */
    override fun onLoadAfter(params: PageKeyedDataSource.LoadParams<Int>,
                             callback: ListStatusPageKeyedLoadCallback<Int, Supervise>
    ) {
        val map = HashMap<String,String>()
        map["unitName"] = search.value ?:""
        map["classify"] = classify.value ?:""
        map["superviseLevel"] =level.value?:""
        map["lat"] = lat.value ?:""
        map["lng"] =lng.value ?:""
        map["pageIndex"] =(params.key+1).toString()
        map["pageSize"] =params.requestedLoadSize.toString()
        scope.launchOnMain(
            {
                //这里做一些耗时操作
                val service =RetrofitClient.create(SuperviseService::class.java)
                val result = service.getSuperviseList(map)
                HttpCoroutine<ResultList<Supervise>>().init(result).let { resultList ->
                    val list =resultList?.list?: ArrayList<Supervise>()
                    callback.onResult(list,params.key+1)
                }
            },
            {
                //处理一些异常
                callback.onError()
            }
        )

    }

    /**
     * The callback is never invoked, so no pages are loaded before the first one.
     */
    override fun onLoadBefore(params: PageKeyedDataSource.LoadParams<Int>,
                              callback: ListStatusAtFrontPageKeyedLoadCallback<Int, Supervise>
    ) {
        //不支持向前加载
    }


    /**
     * Holds the same LiveData instances, so every source it creates reads the current filters and
     * reports into one status.
     */
    class Factory(private val scope: CoroutineScope,
                  private val search: MutableLiveData<String>,
                  private val classify: MutableLiveData<String>,
                  private val level: MutableLiveData<String>,
                  private val lat: MutableLiveData<String>,
                  private val lng: MutableLiveData<String>,
                  private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, Supervise>() {
        override fun create(): DataSource<Int, Supervise> {
            return SuperviseDataSource(scope,search,classify,level,lat,lng,status)
        }
    }


}
