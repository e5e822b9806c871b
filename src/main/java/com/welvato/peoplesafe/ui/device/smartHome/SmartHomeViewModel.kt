/*
 * Holds the state behind the smart-home screens: filter LiveData, paged lists of homes, standalone
 * devices and events, and a set of one-shot repository calls. Each paged list is built by
 * makePagedList from a data-source factory that receives the shared filter LiveData and
 * listStatus. initSmartHomeList later invalidates whichever list type selects, which reloads it.
 * One-shot calls run through launchOnMain with a success block and a failure block, and most
 * report their outcome through requestStatus or a toast. getVideoInfo also sets up the video SDK
 * until a login succeeds and stores the fetched VideoInfo.
 */
package com.welvato.peoplesafe.ui.device.smartHome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.device.AloneDevice
import com.welvato.peoplesafe.model.bean.device.AloneDeviceBind
import com.welvato.peoplesafe.model.bean.device.SmartDevice
import com.welvato.peoplesafe.model.bean.device.SmartHome
import com.welvato.peoplesafe.model.bean.device.SmartHomeDetail
import com.welvato.peoplesafe.model.bean.device.SmartHomeEvent
import com.welvato.peoplesafe.model.bean.device.SmartHomeExecutor
import com.welvato.peoplesafe.model.bean.device.VideoInfo
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.DeviceRepository
import com.welvato.peoplesafe.utils.EncryptUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.videogo.openapi.EZOpenSDK

import kotlinx.coroutines.CoroutineScope

class SmartHomeViewModel(private val repository: DeviceRepository) : BaseViewModel() {
    /**
     * Reset to null at the start of each getVideoInfo call, so after a failed fetch it is null
     * rather than the previous device's info.
     */
    var videoInfo: VideoInfo? = null
    /**
     * Becomes true only after getVideoInfo has initialised the video SDK with a token and then
     * fetched video info without error.
     */
    var isLogin = false

    /**
     * Selects which paged list initSmartHomeList reloads: 1 or 2 for homes, 3 for standalone
     * devices, any other value for events; the home factory also receives this LiveData.
     */
    var type: MutableLiveData<Int> = MutableLiveData(1)

    /**
     * These filter LiveData objects are handed to the data-source factories themselves, not their
     * current values, so a factory sees later changes through the same objects.
     */
    var deviceName = MutableLiveData("")
    var eventGuid = MutableLiveData("")
    var eventText = MutableLiveData("")
    var deviceText = MutableLiveData("")

    var deviceList = MutableLiveData<List<SmartDevice>>()

    var smartDetail= MutableLiveData<SmartHomeDetail>()

    var eventSourceCode = 1

    var eventList: List<EventStatus> = ArrayList()

    lateinit var list: LiveData<PagedList<SmartHome>>
    lateinit var aloneList: LiveData<PagedList<AloneDevice>>
    lateinit var homeEventList: LiveData<PagedList<SmartHomeEvent>>
    /**
     * Kept as one list object; getExecutor clears and refills it in place rather than assigning a
     * new list.
     */
    var executor: MutableList<SmartHomeExecutor> = ArrayList()

    /**
     * Each branch reads a lateinit list, so the matching getSmartHomeList, getDeviceAlone or
     * getEventList must run first. Otherwise the access throws. Types 1 and 2 share the same
     * list.
     */
    fun initSmartHomeList() {
        when (type.value) {
            // Invalidating the current data source makes the paged list build a new one from its
            // factory, so the list loads again with the current filters.
            1, 2 -> list.value?.dataSource?.invalidate()
            3 -> aloneList.value?.dataSource?.invalidate()
            else -> homeEventList.value?.dataSource?.invalidate()
        }
    }

    /**
     * 列表
     */
    fun getSmartHomeList() {
        // Each call assigns a new LiveData to list; observers still attached to an earlier one
        // keep receiving the old list.
        list = makePagedList(SmartHomeListDataSource.Factory(type, deviceName, listStatus), listStatus)
    }

    /**
     * 独立设备列表
     */
    fun getDeviceAlone() {
        aloneList = makePagedList(SmartHomeAloneListDataSource.Factory(viewModelScope, "", deviceName, eventGuid, listStatus), listStatus)
    }

    /**
     * 事件列表
     */
    fun getEventList() {
        homeEventList = makePagedList(SmartHomeEventDataSource.Factory(viewModelScope, deviceName, eventText, deviceText, listStatus), listStatus)
    }

    /**
     * 独立设备 下发
     */
    fun postSmartDeviceSet(guid: String, operator: Int, finallyBlock: suspend CoroutineScope.() -> Unit = {}) {
        // The body is sent with the keys Guid and OperationDoor, and operator is passed through
        // with no range check.
        val json = JsonObject()
        json.addProperty("Guid", guid)
        json.addProperty("OperationDoor", operator)
        launchOnMain({
            repository.postSmartDeviceSet(json)
            requestStatus.postValue(RequestStatus.Success)
            ToastUtils.showShort(MyApplication.instance, "下发命令成功")
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        }, finallyBlock)
    }

    /**
     * 独立设备解绑
     */
    fun deleteSmartDevice(guid: String) {
        launchOnMain({
            repository.deleteSmartDevice(guid)
            requestStatus.postValue(RequestStatus.Success)
            ToastUtils.showShort(MyApplication.instance, "删除成功")
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 独立设备 设备状态
     */
    fun getDeviceOperator(no: String) {
        launchOnMain({
            // The returned state is discarded, so callers learn only success or failure; here a
            // failure is posted as RequestStatus.Error instead of being shown as a toast.
            repository.getAloneDeviceOperator(no)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            requestStatus.postValue(RequestStatus.Error(it))
        })
    }

    /***
     * 独立设备列表
     */
    fun getSmartDevice() {
        launchOnMain({
            // Assigned through value, not postValue, and LiveData accepts a direct value set only
            // on the main thread.
            deviceList.value = repository.getSmartDevice()
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /*
    * 获取智能家居详情
    * */
    fun getSmartHomeDetail(guid:String){
        launchOnMain({
            smartDetail.value=repository.getSmartHomeDetail(guid)
        },{
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 提交智能家居详情
     */
    fun putSmartHome(json:JsonObject) {
        launchOnMain({
            repository.putSmartHome(json)
            // Both putSmartHome and postSmartHome post SuccessMulti(1), so an observer cannot tell
            // a create from an edit by status alone.
            requestStatus.postValue(RequestStatus.SuccessMulti(1))
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 修改智能家居详情
     */
    fun postSmartHome(json: JsonObject) {
        launchOnMain({
            repository.postSmartHome(json)
            requestStatus.postValue(RequestStatus.SuccessMulti(1))
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 独立设备 绑定
     */
    fun bindingDevice(result:String) {
        // Text that is not valid binding data, or is empty, is reported with a toast and nothing
        // is sent.
        val bind = AloneDeviceBind.fromScan(result) ?: run {
            ToastUtils.showShort(MyApplication.instance, "二维码无效")
            return
        }
        // The request body carries AppUserGuid, DeviceGuid and DeviceTypeName, all taken from the
        // parsed scan.
        val json = JsonObject()
        json.addProperty("AppUserGuid", bind.appUserGuid)
        json.addProperty("DeviceGuid", bind.deviceGuid)
        json.addProperty("DeviceTypeName", bind.type)
        launchOnMain({
            // Whatever bindAloneDevice returns is shown as the toast text, and no requestStatus is
            // posted, so observers are not told of a bind.
            ToastUtils.showShort(MyApplication.instance, repository.bindAloneDevice(json))
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 获取video 信息
     */
    fun getVideoInfo(guid: String, finallyBlock: suspend CoroutineScope.() -> Unit) {
        videoInfo = null
        launchOnMain({
            // Starts from the current flag, so a session that is already logged in skips SDK setup
            // and goes straight to the fetch.
            var initialized = isLogin
            if (!isLogin) {
                val token = repository.getAccessToken()
                // With no token the SDK is left uninitialised and isLogin stays false, so the next
                // call asks for a token again; video info is still requested.
                if (token != null) {
                    EZOpenSDK.showSDKLog(true)
                    EZOpenSDK.enableP2P(false)
                    // Both the app key and the access token arrive encrypted and are decrypted
                    // before being handed to the SDK. initLib runs before getInstance is used.
                    EZOpenSDK.initLib(MyApplication.instance, EncryptUtils.decryptAES(token.appKey))
                    EZOpenSDK.getInstance().setAccessToken(EncryptUtils.decryptAES(token.accessToken))
                    initialized = true
                }
            }
            videoInfo = repository.getVideoInfo2(guid)
            // Written only after the fetch, so if getVideoInfo2 fails the flag stays false and the
            // SDK setup runs again on the next call.
            isLogin = initialized
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        }, finallyBlock)
    }

    /**
     * 设备解绑
     */
    fun relateUser(json: JsonObject) {
        launchOnMain({
            repository.relateUser(json)
            ToastUtils.showShort(MyApplication.instance, "解绑成功")
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 联动详情
     */
    fun getExecutor(guid: String) {
        launchOnMain({
            // A null result leaves executor untouched and posts no status.
            repository.getExecutor(guid)?.run {
                // Clearing first makes the list hold exactly the fetched executors; for example, a
                // previous 3 followed by a new 2 leaves 2, not 5.
                executor.clear()
                executor.addAll(this)
                requestStatus.postValue(RequestStatus.Success)
            }
        }, {
            ToastUtils.showShort(MyApplication.instance, "获取失败:$it")
        })
    }

    /**
     * 新增联动
     */
    fun putExecutor(json: JsonObject) {
        launchOnMain({
            repository.putExecutor(json)
            requestStatus.postValue(RequestStatus.SuccessMulti(1))
        }, {
            // Failures use the same toast prefix as getExecutor, and success posts SuccessMulti(1)
            // like putSmartHome.
            ToastUtils.showShort(MyApplication.instance, "获取失败:$it")
        })
    }

}
