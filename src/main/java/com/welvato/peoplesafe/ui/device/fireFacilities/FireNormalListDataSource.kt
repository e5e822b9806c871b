/*
 * Loads normal fire-facility devices page by page for the Paging library, one DeviceService
 * request per page. Each request sends deviceName, the filter as eventKind, a one-based pageIndex
 * and the requested pageSize. The status LiveData goes to the base class so list loading state can
 * be observed. Factory hands every new instance the same LiveData objects, so a source created
 * after invalidation reads the current filter values.
 */
package com.welvato.peoplesafe.ui.device.fireFacilities

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.device.NormalDevice
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.DeviceService
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import java.util.HashMap

class FireNormalListDataSource(private val deviceName: MutableLiveData<String>, private val filter: MutableLiveData<String>, status: MutableLiveData<ListStatus>) :
    BasePageKeyedDataSource<Int, NormalDevice>(status) {

    override fun onLoadInitial(params: LoadInitialParams<Int>, callback: ListStatusPageKeyedLoadInitialCallback<Int, NormalDevice>) {
        val map = HashMap<String, Any>()
        // Throws if deviceName holds null; the view model starts it as "".
        map["deviceName"] = deviceName.value!!
        map["eventKind"] = filter.value.toString()
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(DeviceService::class.java)
            .getFireFacilitiesNormalList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<NormalDevice>>() {
                override fun onSuccess(t: ResultList<NormalDevice>?) {
                    val list = t?.list ?: mutableListOf()
                    // Passes position 0, the server total, no previous key and next key 1, meaning
                    // page 1 is loaded. Without a previous key, onLoadBefore is not called.
                    callback.onResult(list, 0, t?.total ?: 0, null, 1)
                    // Shown only on the first page, so a reload or filter change reports the new
                    // total once.
                    ToastUtils.showShort(MyApplication.instance, "灭火设备:${t?.total ?: 0}条")
                }

                override fun onFailed(s: String) {
                    callback.onError(s)
                }
            })
    }

    override fun onLoadAfter(params: LoadParams<Int>, callback: ListStatusPageKeyedLoadCallback<Int, NormalDevice>) {
        val map = HashMap<String, Any>()
        map["eventKind"] = filter.value.toString()
        map["deviceName"] = deviceName.value!!
        // The key is the last loaded page. After the first page the key is 1, so this asks for
        // pageIndex 2 and then returns 2 as the next key.
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(DeviceService::class.java)
            .getFireFacilitiesNormalList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<ResultList<NormalDevice>>() {
                override fun onSuccess(t: ResultList<NormalDevice>?) {
                    val list = t?.list ?: mutableListOf()
                    // An empty page still returns a key, so the library may request later pages
                    // again.
                    callback.onResult(list, params.key + 1)
                }

                override fun onFailed(s: String) {
                    callback.onError()
                }
            })
    }

    override fun onLoadBefore(params: LoadParams<Int>, callback: ListStatusAtFrontPageKeyedLoadCallback<Int, NormalDevice>) {

    }

    class Factory(
        private val deviceName: MutableLiveData<String>,
        private val filter: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, NormalDevice>() {
        /**
         * Paging calls this again after each invalidate, producing a fresh source that starts at
         * page 1.
         */
        override fun create(): DataSource<Int, NormalDevice> {
            return FireNormalListDataSource(deviceName, filter, status)
        }
    }
}
