/*
 * Loads a paged list of standalone smart-home devices from the device service for the Paging
 * library. The factory builds a fresh source on each create, all sharing the same name, filter and
 * status LiveData, so each load reads their current values. The first load asks for page 1 and
 * reports the server's total, and each later load asks for the page after its key. Requests run
 * through launchOnMain in the given scope, and failures go to the callback's onError.
 */
package com.welvato.peoplesafe.ui.device.smartHome

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.device.AloneDevice
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.DeviceService
import kotlinx.coroutines.CoroutineScope

class SmartHomeAloneListDataSource(
    scope: CoroutineScope,
    private val type: String,
    private val deviceName: MutableLiveData<String>,
    private val filter: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, AloneDevice>(status) {
    private val scope: CoroutineScope = scope

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, AloneDevice>
    ) {
        val map = HashMap<String, String>()
        map["type"] = type
        // Throws NullPointerException if deviceName holds no value, and so does the same read in
        // onLoadAfter.
        map["deviceName"] = deviceName.value!!
        map["eventTypeGuid"] = "${filter.value}"
        map["pageIndex"] = "1"
        map["pageSize"] = "${params.requestedLoadSize}"
        launchOnMain(scope, {
            val service = RetrofitClient.create(DeviceService::class.java)
            val result = transform(service.getSmartHomeAloneList(map))
            val items = result?.list ?: ArrayList()
            // A null result gives an empty list and a total of zero.
            val positions = result?.total ?: 0
            // Items start at position 0, the total sizes the list, the previous key is null and
            // the next key is 1, so the first onLoadAfter asks for page 2.
            callback.onResult(items, 0, positions, null, 1)
        }, {
            callback.onError(it)
        })
    }


    /**
     * Left empty, because the first page begins at position 0 with a null previous key, so no
     * earlier pages exist.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, AloneDevice>
    ) {
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, AloneDevice>
    ) {
        val map = HashMap<String, String>()
        map["type"] = type
        map["eventTypeGuid"] = "${filter.value}"
        map["deviceName"] = deviceName.value!!
        // The key is the last page index loaded, so key 3 sends pageIndex 4, and the result then
        // passes 4 on as the next key.
        map["pageIndex"] = "${params.key.plus(1)}"
        map["pageSize"] = "${params.requestedLoadSize}"
        launchOnMain(scope, {
            val service = RetrofitClient.create(DeviceService::class.java)
            val result = transform(service.getSmartHomeAloneList(map))
            val items = result?.list ?: ArrayList()
            callback.onResult(items, params.key.plus(1))
        }, { callback.onError() })
    }

    class Factory(
        private val scope: CoroutineScope,
        private val type: String,
        private val deviceName: MutableLiveData<String>,
        private val filter: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, AloneDevice>() {
        /**
         * Each call returns a new source, so a source that is invalidated is replaced by one that
         * reads the current filter and device name again.
         */
        override fun create(): DataSource<Int, AloneDevice> {
            return SmartHomeAloneListDataSource(scope, type, deviceName, filter, status)
        }
    }
}
