/*
 * Holds the state for the patrol rectification screens and runs their repository calls. Two paged
 * lists are built from data-source factories that share the search and checkStatus LiveData and
 * report through listStatus. Invalidating the current source reloads it with the new filters.
 * Detail, unit, executor and submission calls run through launchOnMain: most post a success status
 * on requestStatus, and every failure shows a toast. getPatrolList or getPatrolList2_2 must run
 * before the matching init method.
 */
package com.welvato.peoplesafe.ui.safeManage.patrolRectify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.basic.Executor
import com.welvato.peoplesafe.model.bean.safeManage.PatrolDetail
import com.welvato.peoplesafe.model.bean.safeManage.PatrolRectify
import com.welvato.peoplesafe.model.bean.safeManage.PatrolRectify2
import com.welvato.peoplesafe.model.bean.safeManage.PatrolUnit
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.SafeManageRepository
import com.welvato.peoplesafe.utils.ToastUtils

class PatrolViewModel(val repository: SafeManageRepository) : BaseViewModel() {

    /**
     * Replaced on each getPatrolList call, so observers must re-subscribe to the new LiveData.
     */
    lateinit var patrolList: LiveData<PagedList<PatrolRectify>>
    /**
     * Set only by getPatrolList2_2, and replaced on each call to it; initPatrolList2 throws if it
     * runs first.
     */
    lateinit var patrolList2: LiveData<PagedList<PatrolRectify2>>
    var search = MutableLiveData("")

    /**
     * Starts at 0 and is passed, with search, to both data-source factories.
     */
    var checkStatus = MutableLiveData(0)
    var detail: MutableLiveData<PatrolDetail> = MutableLiveData()
    var units: MutableLiveData<List<PatrolUnit>> = MutableLiveData()
    /**
     * A plain list, not LiveData, so callers learn that it was refilled only through the Success
     * status.
     */
    val taskExecutor: MutableList<Executor> = mutableListOf()

    fun getPatrolDetail(guid: String) {
        launchOnMain(
            {
                // Uses value rather than postValue, which relies on this block running on the main
                // thread.
                detail.value = repository.getPatrolDetail(guid)
                requestStatus.postValue(RequestStatus.Success)
            },
            {

                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    fun initPatrolList2() {
        patrolList2.value?.dataSource?.invalidate()
    }

    fun initPatrolList() {
        // Throws if called before getPatrolList, because the lateinit field is unset.
        // Invalidating makes the factory build a new source, so the current search and checkStatus
        // take effect.
        patrolList.value?.dataSource?.invalidate()
    }

    fun getPatrolList2_2() {
        // listStatus goes to both the factory and makePagedList, so the two report their load
        // state through one LiveData.
        patrolList2 = makePagedList(PatrolListDataSource2.Factory(viewModelScope,search, checkStatus,listStatus),listStatus)
    }

    fun getPatrolList() {
        patrolList = makePagedList(PatrolListDataSource.Factory(viewModelScope,search,checkStatus,listStatus),listStatus)
    }

    //提交审批意见
    fun putPatrolAudit(json: JsonObject) = launchOnMain({
        repository.putPatrolAudit(json)
        requestStatus.postValue(RequestStatus.Success)
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

    //提交移交意见
    fun putPatrolHandle(json: JsonObject) = launchOnMain({
        repository.putPatrolHandle(json)
        requestStatus.postValue(RequestStatus.Success)
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

    //提交重新整改意见
    fun addPatrolRectify(json: JsonObject) = launchOnMain({
        repository.addPatrolRectify(json)
        requestStatus.postValue(RequestStatus.Success)
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

    fun getTaskExecutor() {
        launchOnMain({
            // A null result skips the clear and posts no status, so the previous executor list
            // stays as it was.
            repository.getTaskExecutor()?.let {
                taskExecutor.clear()
                taskExecutor.addAll(it)
                requestStatus.postValue(RequestStatus.Success)
            }
        }, {
            ToastUtils.showShort(MyApplication.instance, "获取失败:$it")
        })
    }

    fun postPatrolHandleExecutor(json: JsonObject) = launchOnMain({
        repository.postPatrolHandleExecutor(json)
        // SuccessMulti(1) lets observers tell this result apart from the plain Success posted by
        // the submit methods.
        requestStatus.postValue(RequestStatus.SuccessMulti(1))
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

    fun getPatrolSign(guid: String) = launchOnMain({
        // The returned value is discarded, so only the status reaches observers.
        repository.getPatrolSign(guid)
        requestStatus.postValue(RequestStatus.SuccessMulti(1))
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })


    fun getPatrolUnit() = launchOnMain({
        // Observers of units get the list; requestStatus reports only that the call succeeded.
        units.value = repository.getPatrolUnit()
        requestStatus.postValue(RequestStatus.SuccessMulti(1))
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

}
