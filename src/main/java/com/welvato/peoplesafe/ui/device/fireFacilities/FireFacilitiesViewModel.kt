/*
 * Holds the state behind the fire-facility screens: a host list, two paged device lists (normal
 * and standalone), the devices under one host, a device detail, filter options, and QR-code
 * binding. The deviceName and eventCode LiveData act as shared filters that the host request and
 * every paged data source factory read at request time. The paged lists are lateinit, so the
 * matching get... builder must run before getData or a refresh touches them. Results reach the UI
 * through requestStatus, the paged LiveData, detail, or toasts.
 */
package com.welvato.peoplesafe.ui.device.fireFacilities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.device.AloneDevice
import com.welvato.peoplesafe.model.bean.device.AloneDeviceBind
import com.welvato.peoplesafe.model.bean.device.FireFacilities
import com.welvato.peoplesafe.model.bean.device.HostDeviceAll
import com.welvato.peoplesafe.model.bean.device.NormalDevice
import com.welvato.peoplesafe.model.bean.device.NormalDeviceDetail
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.DeviceRepository
import com.welvato.peoplesafe.ui.device.DeviceAloneListDataSource
import com.welvato.peoplesafe.utils.ToastUtils

class FireFacilitiesViewModel(private val repository: DeviceRepository) : BaseViewModel() {

    /**
     * The host request and the data source factories read these values when each request runs, so
     * set them before calling getData to apply a new filter.
     */
    var deviceName = MutableLiveData("")
    var eventCode = MutableLiveData("")

    //主机列表
    val data = mutableListOf<FireFacilities>()

    //主机下所有设备列表
    lateinit var listAll: LiveData<PagedList<HostDeviceAll>>

    //消防设备筛选类型
    var eventSourceCode = 1

    /**
     * Plain list, not observable: it is rebuilt by getEventSource and fills in later when the
     * response arrives.
     */
    var eventList = mutableListOf<EventStatus>()

    /**
     * 0 reloads the host list; 1 refreshes the normal list and needs getFireFacilitiesNormal
     * called first; any other value refreshes the standalone list and needs getDeviceAlone called
     * first.
     */
    fun getData(type: Int) {
        when (type) {
            0 -> getFireFacilitiesHost()
            1 -> initNormalList()
            else -> initAloneList()
        }
    }

    /**
     * 刷新普通设备列表
     */
    private fun initNormalList() {
        // Invalidating makes the factory build a new data source, which reloads from page 1 with
        // the current filter values. Nothing happens while the LiveData holds no PagedList yet.
        normalList.value?.dataSource?.invalidate()
    }

    /**
     * 刷新独立设备列表
     */
    private fun initAloneList() {
        aloneList.value?.dataSource?.invalidate()
    }

    fun initHostDeviceList() {
        listAll.value?.dataSource?.invalidate()
    }

    /**
     * 获取灭火消防设备主机的列表
     */
    fun getFireFacilitiesHost() {
        // A null deviceName is sent as an empty string.
        repository.getFireFacilitiesHost(deviceName.value ?: "", eventCode.value.toString(), object : HttpSubscriber<List<FireFacilities>>() {
            override fun onSuccess(t: List<FireFacilities>?) {
                // Replaces rather than appends, so a reload never duplicates hosts. data is not
                // observable; the Success status is how the UI learns it changed.
                data.clear()
                data.addAll(t ?: mutableListOf())
                requestStatus.value = RequestStatus.Success
                ToastUtils.showShort(MyApplication.instance, "报警主机:${t?.size ?: 0}条")
            }

            override fun onFailed(s: String) {
                requestStatus.value = RequestStatus.Error(s)
                ToastUtils.showShort(MyApplication.instance, s)
            }
        })
    }

    /**
     * Must be assigned by getFireFacilitiesNormal before getData(1) or initNormalList reads it.
     */
    lateinit var normalList: LiveData<PagedList<NormalDevice>>

    /**
     * 获取灭火消防普通设备
     */
    fun getFireFacilitiesNormal() {
        // Each call creates a new LiveData, so observers must subscribe again after calling this.
        normalList = makePagedList(
            FireNormalListDataSource.Factory(deviceName, eventCode, listStatus),
            listStatus
        )
    }

    lateinit var aloneList: LiveData<PagedList<AloneDevice>>

    /**
     * 获取独立设备
     */
    fun getDeviceAlone() {
        aloneList = makePagedList(
            DeviceAloneListDataSource.Factory("1", deviceName, eventCode, listStatus),
            listStatus
        )
    }

    /**
     * 主机下的设备列表
     */
    fun getHostDevice(guid: String, type: Int, deviceType: Int) {
        // Replaces listAll, so initHostDeviceList refreshes only the list built by the latest
        // call.
        listAll = makePagedList(
            FireAllPageListDataSource.Factory(guid, type, deviceType, listStatus),
            listStatus
        )
    }

    val detail = MutableLiveData<NormalDeviceDetail>()

    /**
     * 获取灭火普通设备详情
     */
    fun getFireNormalDetail(guid: String) {
        repository.getFireNormalDetail(guid, object : HttpSubscriber<NormalDeviceDetail>() {
            override fun onSuccess(t: NormalDeviceDetail?) {
                // postValue delivers later on the main thread, while requestStatus changes right
                // away. Success can therefore be seen before detail holds the new value.
                detail.postValue(t)
                requestStatus.value = RequestStatus.Success
            }

            override fun onFailed(s: String) {
                requestStatus.value = RequestStatus.Error(s)
                ToastUtils.showShort(MyApplication.instance, s)
            }
        })
    }

    /**
     * 获取事件来源 设备类型
     */
    fun getEventSource() {
        // The "全部" entry is added first so it always leads the list. If the request fails, it
        // stays the only entry.
        eventList.clear()
        eventList.add(EventStatus("", "", "全部", true))
        repository.getEventSource(eventSourceCode, object : HttpSubscriber<List<EventStatus>>() {
            override fun onSuccess(t: List<EventStatus>?) {
                eventList.addAll(t ?: emptyList())
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(MyApplication.instance, "筛选数据获取失败：$s")
            }
        })
    }

    /**
     * 绑定扫码后的设备
     */
    fun bindingDevice(result: String) {
        // result must be JSON matching AloneDeviceBind. Parsing happens before launchOnMain; text
        // that is not valid or is empty is reported with a toast and nothing is sent.
        val bind = AloneDeviceBind.fromScan(result) ?: run {
            ToastUtils.showShort(MyApplication.instance, "二维码无效")
            return
        }
        // The server expects these three keys, filled from the parsed scan.
        val json = JsonObject()
        json.addProperty("AppUserGuid", bind.appUserGuid)
        json.addProperty("DeviceGuid", bind.deviceGuid)
        json.addProperty("DeviceTypeName", bind.type)
        // The first block sends the request and shows the server's reply text. The second block
        // shows the failure message.
        launchOnMain({
            ToastUtils.showShort(MyApplication.instance, repository.bindAloneDevice(json))
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }
}
