/*
 * Loads the smart-home device list page by page from DeviceService for the paging library,
 * filtered by the current values of the type and deviceName LiveData. onLoadInitial requests page
 * 1 and reports the server's total, and onLoadAfter requests the page after the key it is given.
 * The status LiveData goes to BasePageKeyedDataSource. The Factory builds each new instance over
 * the same three LiveData objects, so a rebuilt source reads the filters as they stand at that
 * moment.
 */
package com.welvato.peoplesafe.ui.device.smartHome

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.device.SmartHome
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.DeviceService
import com.welvato.peoplesafe.utils.ToastUtils

/**
 * 智能家居列表 数据管理
 */
class SmartHomeListDataSource(
    private val type: MutableLiveData<Int>,
    private val deviceName: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>) :
    BasePageKeyedDataSource<Int, SmartHome>(status) {

    class Factory(
        private val type: MutableLiveData<Int>,
        private val deviceName: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>) :
        DataSource.Factory<Int, SmartHome>() {

        override fun create(): DataSource<Int, SmartHome> {
            return SmartHomeListDataSource(type, deviceName, status)
        }
    }

    //加载下一页
    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, SmartHome>
    ) {
        val map = HashMap<String, Any>()
        map["sD_Type"] = "${type.value}"
        // deviceName is forced with !!, so it must hold a value before any load or this throws a
        // NullPointerException.
        map["sD_Name"] = deviceName.value!!
        // Pages are counted from 1. The initial load hands on key 1, so the first call here asks
        // for pageIndex 2 and passes key 2 on, and the next call asks for page 3.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(DeviceService::class.java)
            .getSmartHomeList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<SmartHome>>() {

                override fun onSuccess(t: ResultList<SmartHome>?) {
                    // A null body becomes an empty page, and the key still moves forward by one.
                    val list = t?.list ?: ArrayList<SmartHome>()
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    callback.onError()
                }
            })
    }

    //加载第一页
    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, SmartHome>
    ) {
        val map = HashMap<String, Any>()
        map["sD_Type"] = "${type.value}"
        map["sD_Name"] = deviceName.value!!
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(DeviceService::class.java)
            .getSmartHomeList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<SmartHome>>() {

                override fun onSuccess(t: ResultList<SmartHome>?) {
                    val list = t?.list ?: ArrayList<SmartHome>()
                    // Position 0, the server total (0 if absent), no previous key and next key 1
                    // tie this first page to the page numbering used in onLoadAfter.
                    callback.onResult(list, 0, t?.total ?: 0, null, 1)
                    // Uses the application instance for the toast because this class holds no
                    // activity; the count is shown on every initial load.
                    ToastUtils.showShort(MyApplication.instance,"门窗控制:${t?.total ?: 0}条")
                }

                override fun onFailed(s: String) {
                    // Passes the failure message to the callback, while onLoadAfter calls onError
                    // without it.
                    callback.onError(s)
                }
            })

    }

    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, SmartHome>
    ) {
    }
}
