/*
 * Page-keyed source for help-book news filtered by professionGuid, fetching pages from
 * HelpBookService.getExamNews. Keys are page numbers: the initial load fetches page 1 and hands
 * back next key 1, and each later load requests key + 1 and returns that as the next key, so key 1
 * fetches page 2 and key 2 fetches page 3. Nothing loads before the first page, and failures are
 * passed to the callback's onError.
 */
package com.welvato.peoplesafe.ui.helpBook

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.helpBook.HelpBookNew
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.HelpBookService
import com.welvato.peoplesafe.model.bean.ResultList

import java.util.HashMap

class BookNewsPageListDataSource(private val guid: MutableLiveData<String>, status: MutableLiveData<ListStatus>) :
    BasePageKeyedDataSource<Int, HelpBookNew>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, HelpBookNew>
    ) {
        val p = HashMap<String, Any>().apply {
            // guid must hold a value before any load, or the !! throws.
            put("professionGuid", guid.value!!)
            put("pageIndex", "1")
            // Page size follows the size the paging config requests for this load.
            put("pageSize", params.requestedLoadSize.toString())
        }
        RetrofitClient.create(HelpBookService::class.java)
            .getExamNews(p).compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<HelpBookNew>>() {
                override fun onSuccess(t: ResultList<HelpBookNew>?) {
                    val list = t?.list ?: mutableListOf()
                    // A null response or list yields an empty page; the arguments are position 0,
                    // the total from the response or 0, no previous key and next key 1.
                    callback.onResult(list, 0, t?.total ?: 0, null, 1)
                }

                override fun onFailed(s: String) {
                    // 刷新失败
                    callback.onError(s)
                }
            })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, HelpBookNew>
    ) {
        val p = HashMap<String, Any>().apply {
            put("professionGuid", guid.value!!)
            // params.key is the last page loaded, so this asks for the following one.
            put("pageIndex", (params.key + 1).toString())
            put("pageSize", params.requestedLoadSize.toString())
        }
        RetrofitClient.create(HelpBookService::class.java)
            .getExamNews(p).compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<HelpBookNew>>() {
                override fun onSuccess(t: ResultList<HelpBookNew>?) {
                    val list = t?.list ?: mutableListOf()
                    // 加载完成
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // 加载失败
                    callback.onError()
                }
            })
    }

    /**
     * Left empty, which matches the null previous key given at initial load.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, HelpBookNew>
    ) {
    }

    class Factory(private val deviceName: MutableLiveData<String>, private val status: MutableLiveData<ListStatus>) :
        DataSource.Factory<Int, HelpBookNew>() {
        override fun create(): DataSource<Int, HelpBookNew> {
            // Each new source shares the same LiveData objects, so a reload after invalidation
            // reads the current guid value.
            return BookNewsPageListDataSource(deviceName, status)
        }
    }
}
