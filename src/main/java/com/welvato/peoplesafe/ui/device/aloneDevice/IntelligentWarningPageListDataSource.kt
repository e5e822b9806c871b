/*
 * Loads intelligent warnings for one device name, one page at a time, through
 * DeviceService.getIntelligentWarningList. Each request sends the device name, a 1-based page
 * index and the requested page size. The results go to the paging callbacks on the main thread,
 * through RxSchedulers.ioMain. The initial load fetches page 1, and every later load asks for the
 * page after its key, so the list only grows forward. Factory builds a new source each time with
 * the same device name and status LiveData.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.device.IntelligentWarning
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.DeviceService

class IntelligentWarningPageListDataSource(
    private val deviceName: String,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, IntelligentWarning>(status) {

    /**
     * Each DataSource created after an invalidation reports into this one shared status LiveData,
     * so the screen can keep a single observer.
     */
    class Factory(
        private val deviceName: String,
        private val status: MutableLiveData<ListStatus>
    ) :
        DataSource.Factory<Int, IntelligentWarning>() {
        override fun create(): DataSource<Int, IntelligentWarning> =
            IntelligentWarningPageListDataSource(deviceName, status)
    }

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, IntelligentWarning>
    ) {
        val map = HashMap<String, String>()
        map["deviceName"] = deviceName
        // The first request is always page 1, whatever initial key the paging library offers, and
        // it uses the initial requested load size.
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(DeviceService::class.java).getIntelligentWarningList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<IntelligentWarning>>() {
                override fun onSuccess(t: ResultList<IntelligentWarning>?) {
                    // A null body still reaches the callback, as an empty list, so the load does
                    // not hang.
                    val list = t?.list ?: emptyList<IntelligentWarning>().toMutableList()
                    // A missing total becomes 0. The null key before the data means no earlier
                    // page exists. The trailing 1 names the page just loaded, and onLoadAfter
                    // turns it into page 2.
                    callback.onResult(list, 0, t?.total ?: 0, null, 1)
                }

                // The server's failure text goes on to the status callback.
                override fun onFailed(s: String) {
                    callback.onError(s)
                }
            })
    }

    /**
     * Left empty so that nothing is ever loaded ahead of page 1.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, IntelligentWarning>
    ) {
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, IntelligentWarning>
    ) {
        val map = HashMap<String, String>()
        map["deviceName"] = deviceName
        // After the initial load the key is 1, so this requests pageIndex 2. That same key + 1 is
        // passed as the next key, so the following call asks for page 3.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()

        RetrofitClient.create(DeviceService::class.java).getIntelligentWarningList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<IntelligentWarning>>() {
                override fun onSuccess(t: ResultList<IntelligentWarning>?) {
                    val list = t?.list ?: emptyList<IntelligentWarning>().toMutableList()
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    // Unlike the initial load, a later page's failure is reported without its
                    // message.
                    callback.onError()
                }
            })
    }
}
