/*
 * Holds the state for the wisdom-water screens: paged lists, device detail, event-source filter
 * options and device binding from a scanned code. The wisdom-water list and the alone-device list
 * are both built on the same deviceName and filter LiveData and share listStatus. The all-water
 * list uses its own three fields and is built at construction. The first two lists are lateinit
 * and are created only by getWisdomWater and getDeviceAlone, so one of these must run before
 * getData or any read of list or aloneList.
 */
package com.welvato.peoplesafe.ui.device.wisdomWater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.device.AloneDevice
import com.welvato.peoplesafe.model.bean.device.AloneDeviceBind
import com.welvato.peoplesafe.model.bean.device.WisdomWater
import com.welvato.peoplesafe.model.bean.device.WisdomWaterAll
import com.welvato.peoplesafe.model.bean.device.WisdomWaterDetail
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.repository.DeviceRepository
import com.welvato.peoplesafe.ui.device.DeviceAloneListDataSource
import com.welvato.peoplesafe.utils.ToastUtils

class WisdomWaterViewModel(private val repository: DeviceRepository) : BaseViewModel() {
    var deviceName: MutableLiveData<String> = MutableLiveData("")
    var filter: MutableLiveData<String> = MutableLiveData("")

    var deviceName2: MutableLiveData<String> = MutableLiveData("")
    var deviceStatus: MutableLiveData<String> = MutableLiveData("")
    var deviceHostNum: MutableLiveData<String> = MutableLiveData("")

    var eventSourceCode: Int = 8
    var eventList: MutableList<EventStatus> = ArrayList()

    var detail: MutableLiveData<WisdomWaterDetail> = MutableLiveData()

    lateinit var list: LiveData<PagedList<WisdomWater>>
    lateinit var aloneList: LiveData<PagedList<AloneDevice>>
    /**
     * Built eagerly, unlike list and aloneList, so initWaterAllList can be called at any time.
     */
    var listAll: LiveData<PagedList<WisdomWaterAll>> = makePagedList(WaterAllPageListDataSource.Factory(deviceStatus, deviceHostNum, deviceName2, listStatus), listStatus)

    private fun initWisdomWaterList() {
        // Does nothing until a PagedList has been delivered; after that, invalidating lets a new
        // source come from the factory, which reads the current deviceName and filter.
        list.value?.dataSource?.invalidate()
    }

    fun initWaterAllList() {
        listAll.value?.dataSource?.invalidate()
    }

    fun getData(type: Int) {
        // Type 0 refreshes the wisdom-water list; any other value refreshes the alone-device list,
        // which getDeviceAlone must already have built.
        if (type != 0) {
            initAloneList()
        } else {
            initWisdomWaterList()
        }
    }

    private fun initAloneList() {
        aloneList.value?.dataSource?.invalidate()
    }

    fun getWisdomWater() {
        // Each call makes a new LiveData, so observers of the earlier list must subscribe again.
        list = makePagedList(WisdomWaterPageListDataSource.Factory(deviceName, filter, listStatus), listStatus)
    }

    fun getDeviceAlone() {
        aloneList = makePagedList(DeviceAloneListDataSource.Factory("2", deviceName, filter, listStatus), listStatus)
    }

    fun getDetail(guid: String) {
        repository.getWisdomWaterDetail(guid, object : HttpSubscriber<WisdomWaterDetail>() {
            override fun onSuccess(t: WisdomWaterDetail?) {
                detail.value = t
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(MyApplication.instance, s)
            }
        })
    }

    fun getEventSource() {
        // The fixed first entry is added before the request, so fetched entries always follow it;
        // if the request fails, it stays the only entry.
        eventList.clear()
        eventList.add(EventStatus("", "", "全部", true))
        repository.getEventSource(eventSourceCode, object : HttpSubscriber<List<EventStatus>>() {
            override fun onSuccess(t: List<EventStatus>?) {
                eventList.addAll(t ?: arrayListOf())
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(MyApplication.instance, "筛选数据获取失败：$s")
            }
        })
    }

    fun bindingDevice(result: String) {
        // An unparseable scan stops here with a toast, and nothing is sent.
        val bind = AloneDeviceBind.fromScan(result) ?: run {
            ToastUtils.showShort(MyApplication.instance, "二维码无效")
            return
        }
        val json = JsonObject()
        json.addProperty("AppUserGuid", bind.appUserGuid)
        json.addProperty("DeviceGuid", bind.deviceGuid)
        json.addProperty("DeviceTypeName", bind.type)
        launchOnMain({
            val any = repository.bindAloneDevice(json)
            // The repository's reply is shown directly as the toast text.
            ToastUtils.showShort(MyApplication.instance, any)
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }
}
