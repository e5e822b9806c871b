package com.welvato.peoplesafe.ui.businessManage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean2
import com.welvato.peoplesafe.model.bean.businessManage.ControllerCheckItem
import com.welvato.peoplesafe.model.bean.businessManage.ControllerDetail
import com.welvato.peoplesafe.model.bean.police.PoliceInquire
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.BusinessRepository
import com.welvato.peoplesafe.ui.businessManage.alarm.AlarmDataSource
import com.welvato.peoplesafe.ui.businessManage.alarm.DeviceDataSource
import com.welvato.peoplesafe.ui.businessManage.alarm.MissDataSource
import com.welvato.peoplesafe.utils.ToastUtils

class BusinessViewModel : BaseViewModel() {

    val repository = BusinessRepository()

    private var date = MutableLiveData<String>()

    var controllerDetail = MutableLiveData<ControllerDetail>()

    val controllerList: List<ControllerBean2> = mutableListOf()

    var checkItemList = MutableLiveData<List<ControllerCheckItem>>(mutableListOf())


    private val search = MutableLiveData("")
    private val process = MutableLiveData("")
    private val device = MutableLiveData("")
    private val event = MutableLiveData("")
    private val result = MutableLiveData("")
    private val begin = MutableLiveData("")
    private val end = MutableLiveData("")

    /**
     * These three are assigned only in getAlarmList, so getAlarmList must run before any read of
     * them or before initAlarmList, or access throws UninitializedPropertyAccessException.
     */
    lateinit var controlList: LiveData<PagedList<PoliceInquire>>
    lateinit var deviceList: LiveData<PagedList<PoliceInquire>>
    lateinit var missList: LiveData<PagedList<PoliceInquire>>
    var eventSourceCode = 0x01


    fun getControllerList_2() {
        val map = HashMap<String, String>()
        map["dateTime"] = date.value.toString()
        launchOnMain({
            setControllerBean(repository.getControllerList(map))
            getRequestStatus().value = RequestStatus.Success
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            getRequestStatus().value = RequestStatus.Error(it)
        })
    }

    fun putControllerCheck() {
        launchOnMain({
            repository.putControllerCheck()
            // SuccessMulti(1) lets observers tell this success apart from plain Success.
            getRequestStatus().value = RequestStatus.SuccessMulti(1)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            getRequestStatus().value = RequestStatus.Error(it)
        })
    }

    fun getControllerDetail(guid: String) {
        launchOnMain({
            controllerDetail.value = repository.getControllerDetail(guid)
            getRequestStatus().value = RequestStatus.SuccessMulti(1)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            getRequestStatus().value = RequestStatus.Error(it)
        })
    }

    fun getCheckItemList(type: Int) {
        launchOnMain({
            // Success sets no request status; only observers of checkItemList see it.
            checkItemList.value = repository.getCheckItemList(type)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            getRequestStatus().value = RequestStatus.Error(it)
        })
    }

    fun postController(json: JsonObject) {
        launchOnMain({
            repository.postController(json)
            getRequestStatus().value = RequestStatus.Success
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            getRequestStatus().value = RequestStatus.Error(it)
        })
    }

    // Refreshes the paged list for the given tab: 0 alarms, 1 devices, otherwise misses
    fun initAlarmList(type: Int) {
        // Invalidating makes the factory create a fresh data source, so the list reloads from the
        // first page using the current filter values.
        when (type) {
            0 -> {
                controlList.value?.dataSource?.invalidate()
            }
            1 -> {
                deviceList.value?.dataSource?.invalidate()
            }
            else -> {
                missList.value?.dataSource?.invalidate()
            }
        }
    }

    fun getAlarmList() {
        val controlFactory = AlarmDataSource.Factory(
            viewModelScope, search, device,
            process, event, result, begin, end, getListStatus()
        )
        // All three lists report through the same list status, so a status update does not say
        // which list it came from.
        controlList = makePagedList(controlFactory, getListStatus())

        // The device list gets the same filters as the alarm list except the device filter; the
        // miss list gets only the date range.
        val deviceFactory = DeviceDataSource.Factory(
            viewModelScope, search, process,
            event, result, begin, end, getListStatus()
        )
        deviceList = makePagedList(deviceFactory, getListStatus())

        val missFactory = MissDataSource.Factory(viewModelScope,begin,end,getListStatus())
        missList = makePagedList(missFactory, getListStatus())
    }

    /**
     * This reads eventSourceCode, so set that before calling.
     */
    fun getEventAndResultList() {
        launchOnMain({
            // Results are appended, so calling this again adds the same entries a second time; a
            // null result leaves its list unchanged.
            repository.getEventList(eventSourceCode, 2)?.also { getEventList().addAll(it) }
            repository.getResultList(eventSourceCode)?.also { getResultList().addAll(it) }
            getRequestStatus().value = RequestStatus.Success
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            getRequestStatus().value = RequestStatus.Error(it)
        })
    }

}
