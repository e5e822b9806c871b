/*
 * Loads sound-and-light devices for one device guid, page by page, for the paging library,
 * filtered by the current text in deviceName. The initial load asks for page 1 and each later load
 * asks for key+1. Both loads build the same query map and call getSoundLightList inside
 * launchOnMain, whose second lambda reports errors to the callback. Paging only moves forward.
 * Factory hands every new data source the same scope, filter and status LiveData.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.welvato.peoplesafe.model.bean.device.SoundLightDevice
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.DeviceService
import kotlinx.coroutines.CoroutineScope

class SoundLightListDataSource(
    private val scope: CoroutineScope,
    private val deviceName: MutableLiveData<String>,
    private val guid: String,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, SoundLightDevice>(status) {

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, SoundLightDevice>
    ) {
        val paramsMap = hashMapOf<String, String>()
        // The filter is read when each load starts, so a changed name only affects later pages or
        // a rebuilt source; a null value becomes an empty search.
        paramsMap["searchCriteria"] = deviceName.value ?: ""
        paramsMap["deviceGuid"] = guid
        paramsMap["pageIndex"] = 1.toString()
        paramsMap["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val service = RetrofitClient.create(DeviceService::class.java)
            val result = transform(service.getSoundLightList(paramsMap))
            // Reports position 0, the server total (0 when the result is null), no previous key
            // and next key 1, so the first append asks for page 2.
            callback.onResult(result?.list ?: mutableListOf(), 0, result?.total ?: 0, null, 1)
        }, {_, msg ->
            callback.onError(msg)
        })
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, SoundLightDevice>
    ) {
        val paramsMap = hashMapOf<String, String>()
        paramsMap["searchCriteria"] = deviceName.value ?: ""
        paramsMap["deviceGuid"] = guid
        // params.key is the last page index loaded, e.g. key 1 requests page 2, and 2 is then
        // passed on as the next key.
        paramsMap["pageIndex"] = (params.key + 1).toString()
        paramsMap["pageSize"] = params.requestedLoadSize.toString()
        launchOnMain(scope, {
            val service = RetrofitClient.create(DeviceService::class.java)
            val result = transform(service.getSoundLightList(paramsMap))
            callback.onResult(result?.list ?: mutableListOf(), params.key + 1)
        }, { _, _ ->
            callback.onError()
        })
    }

    /**
     * This never calls the callback, so nothing is ever loaded in front of page 1.
     */
    override fun onLoadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, SoundLightDevice>
    ) {

    }

    class Factory(
        private val scope: CoroutineScope,
        private val deviceName: MutableLiveData<String>,
        private val guid: String,
        private val status: MutableLiveData<ListStatus>
    ) : DataSource.Factory<Int, SoundLightDevice>() {
        /**
         * An invalidated paging data source cannot be reused, so each call builds a new one.
         */
        override fun create(): DataSource<Int, SoundLightDevice> {
            return SoundLightListDataSource(
                scope, deviceName, guid, status
            )
        }
    }
}
