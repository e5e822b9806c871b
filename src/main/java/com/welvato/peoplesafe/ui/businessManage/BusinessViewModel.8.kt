package com.welvato.peoplesafe.ui.businessManage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTraining
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.businessManage.drill.SafetyTrainingDataSource
import com.welvato.peoplesafe.ui.businessManage.inspection.PointDataSource
import com.welvato.peoplesafe.utils.ToastUtils

class BusinessViewModel : BaseViewModel() {
    lateinit var training: LiveData<PagedList<SafetyTraining>>

    private val search = MutableLiveData<String>()

    fun getDutyInfo(guid: String) {
        val map = HashMap<String, Any?>()
        map["handoverGuid"] = guid
        launchOnMain(tryBlock = {
            dutyInfo.value = repository.getDutyInfo(map)
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    fun postSignIn(json: JsonObject) {
        launchOnMain({
            repository.postSignIn(json)
            requestStatus.postValue(RequestStatus.Success)
        }, { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    /**
     * A null body leaves executor as it was and sets no status, so observers get no signal.
     */
    fun getShiftsExecutor(dutyGuid: String) {
        launchOnMain({
            val body = repository.getShiftsExecutor(dutyGuid)
            if (body != null) {
                executor.clear()
                executor.addAll(body)
                requestStatus.postValue(RequestStatus.Success)
            }
        }, { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    fun postShiftsExecutor(json: JsonObject) {
        launchOnMain(tryBlock = {
            repository.postShiftsExecutor(json)
            requestStatus.value = RequestStatus.SuccessMulti(1)
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    /**
     * Does nothing until pointList holds a value.
     */
    fun initPointList() {
        pointList.value?.dataSource?.invalidate()
    }

    /**
     * Assigns a new LiveData on each call. Observers on the previous pointList never see the new
     * pages and must subscribe again.
     */
    fun getPointList_2() {
        pointList = makePagedList(PointDataSource.Factory(viewModelScope, isMonth, checkGuid, pointType, pointCount, listStatus), listStatus)
    }

    fun getPointDetail(guid: String) {
        launchOnMain({
            pointDetail.value = repository.getPointDetail(guid)
        }, { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    fun getPointResult(guid: String) {
        launchOnMain(tryBlock = {
            pointResult.value = repository.getPointResult(guid)
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    fun postPoint(json: JsonObject) {
        launchOnMain(tryBlock = {
            repository.postPoint(json)
            requestStatus.postValue(RequestStatus.Success)
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    /**
     * safetyList is emptied before the request, so it stays empty after a failure. A null body
     * still reports Success with an empty list.
     */
    fun getSafetyTraining() {
        launchOnMain(tryBlock = {
            safetyList.clear()
            val body = repository.getSafetyTraining()
            if (body != null) {
                safetyList.addAll(body)
            }
            requestStatus.value = RequestStatus.Success
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    fun getSafetyTraining2() {
        // Replaces training with a new LiveData, so existing observers must subscribe to the new
        // one.
        training = makePagedList(SafetyTrainingDataSource.Factory(viewModelScope, search, listStatus), listStatus)
    }

    /**
     * Call getSafetyTraining2 first, because training is lateinit and reading it earlier throws.
     * Invalidating makes the factory build a fresh data source; a null value does nothing.
     */
    fun initSafetyTraining2() {
        training.value?.dataSource?.invalidate()
    }
}
