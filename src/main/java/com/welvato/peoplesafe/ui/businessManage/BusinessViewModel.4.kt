package com.welvato.peoplesafe.ui.businessManage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.businessManage.AlarmEventNum
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean3
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.BusinessRepository
import com.welvato.peoplesafe.ui.businessManage.controller.ControllerDataSource
import com.welvato.peoplesafe.utils.ToastUtils

// This file shows part 4 of 9 of BusinessViewModel. It holds the report, alarm event,
// shift handover and controller list operations, which launch their work on the main thread.
// Members used here and declared in other parts:
//   val monthReport: MutableLiveData<MonthOrYearReport>
//   val shiftsDetail: MutableLiveData<ShiftsOff>
//   val controllerList: MutableList<ControllerBean2>
class BusinessViewModel : BaseViewModel() {

    val repository =
        BusinessRepository

    lateinit var controllerList2: LiveData<PagedList<ControllerBean3>>

    // Filters passed to the paged controller list
    private var date = MutableLiveData<String>()
    private val search = MutableLiveData<String>()

    /**
     * 事件数量
     */
    var alarmEventNum = MutableLiveData<AlarmEventNum>()

    /**
     *  上传该交接班
     */
    fun postShiftsOff(guid: String) {
        launchOnMain(tryBlock = {
            repository.postShiftsOff(guid)
            ToastUtils.showShort(MyApplication.instance, "保存成功")
            requestStatus.value = RequestStatus.Success
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.instance, e)
        })
    }

    /**
     * 获取交接班数据
     */
    fun getShiftsOff(guid: String) {
        val map = HashMap<String, String>()
        map["HandoverGuid"] = guid
        // Failure only shows a toast; requestStatus is untouched and shiftsDetail keeps its
        // previous value.
        launchOnMain(tryBlock = {
            shiftsDetail.value = repository.getShiftsOff(map)
        }, catchBlock = { e ->
            ToastUtils.showShort(MyApplication.instance, e)
        })
    }

    /**
     *  确认交接班
     */
    fun putShifts(json: JsonObject) {
        // Ids 1 here and 2 in postYearReport let observers of the shared requestStatus tell which
        // operation finished.
        launchOnMain(tryBlock = {
            repository.putShifts(json)
            ToastUtils.showShort(MyApplication.instance, "确认成功")
            requestStatus.value = RequestStatus.SuccessMulti(1)
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.ErrorMulti(1, e)
            ToastUtils.showShort(MyApplication.instance, e)
        })
    }

    /**
     * 获取年度报表
     */
    fun getYearReport() {

        // As in getShiftsOff, failure leaves monthReport unchanged and requestStatus untouched.
        launchOnMain(tryBlock = {
            monthReport.value = repository.getYearReport()
        }, catchBlock = { e ->
            ToastUtils.showShort(MyApplication.instance, e)
        })

    }

    /**
     * 保存年度报表
     */
    fun postYearReport(json: JsonObject) {

        launchOnMain(tryBlock = {
            repository.postYearReport(json)
            requestStatus.value = RequestStatus.SuccessMulti(2)
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.ErrorMulti(2, e)
            ToastUtils.showShort(MyApplication.instance, e)
        })

    }

    /**
     * 获取报警事件数
     * @param on 开始时间
     * @param off 结束时间
     */
    fun getAlarmEventNum(on: String, off: String) {
        launchOnMain(tryBlock = {
            alarmEventNum.value = repository.getAlarmEventNum(on, off)
        }, catchBlock = { e ->
            ToastUtils.showShort(MyApplication.instance, e)
        })
    }

    /**
     * 获取控制器列表
     */
    fun getControllerList2(guid: String, on: String, off: String) {
        val map = HashMap<String, String>()
        map["de"] = guid
        map["onWorkTime"] = on
        map["offWorkTime"] = off
        // The list is cleared before the request, so after a failure or a null result it stays
        // empty; a null result still reports Success.
        launchOnMain(tryBlock = {
            controllerList.clear()
            repository.getControllerList2(map)?.apply {
                controllerList.addAll(this)
            }
            requestStatus.value = RequestStatus.Success
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.instance, e)
        })
    }

    fun getControllerList3() {
        val factory = ControllerDataSource.Factory(
            viewModelScope,
            date,
            search,
            listStatus
        )
        // Each call replaces controllerList2 with a new LiveData, so observers of the old one must
        // re-subscribe.
        controllerList2 = makePagedList(factory, listStatus)
    }

    fun initControllerList3() {
        // controllerList2 is lateinit, so getControllerList3 must run first or this read throws; a
        // null value means nothing is invalidated.
        val value = controllerList2.value
        if (value != null) {
            // Invalidating makes the factory build a new source, reloading from the first page
            // with the current date and search values.
            value.dataSource?.invalidate()
        }
    }


}
