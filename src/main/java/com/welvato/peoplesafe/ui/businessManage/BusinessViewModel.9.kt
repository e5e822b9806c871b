package com.welvato.peoplesafe.ui.businessManage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail
import com.welvato.peoplesafe.model.bean.businessManage.MonthAdmin
import com.welvato.peoplesafe.model.bean.businessManage.MonthContract
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTrainingDetail
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.BusinessRepository
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthAdminDataSource
import com.welvato.peoplesafe.utils.ToastUtils

class BusinessViewModel(val repository: BusinessRepository) : BaseViewModel() {
    val safetyDetail: MutableLiveData<SafetyTrainingDetail> = MutableLiveData()

    /**月管理*/
    val monthAdminList: MutableList<MonthAdmin> = ArrayList()

    /**月合同*/
    val monthContractList: MutableList<MonthContract> = ArrayList()

    /** 预处理*/
    val todo1: MutableList<BusinessDetail.Schedule> = ArrayList()

    /** 待审批*/
    val todo2: MutableList<BusinessDetail.Schedule> = ArrayList()


    fun postSafetyTraining(json: JsonObject) {
        launchOnMain({
            repository.postSafetyTraining(json)
            requestStatus.value = RequestStatus.SuccessMulti(2)
        }, { _, msg ->
            requestStatus.value = RequestStatus.ErrorMulti(2, msg)
            ToastUtils.showShort(MyApplication.getInstance(), msg)
        })
    }

    fun getSafetyTrainingDetail(guid: String) {
        launchOnMain({
            safetyDetail.value = repository.getSafetyTrainingDetail(guid)
        }, { _, msg ->
            ToastUtils.showShort(MyApplication.getInstance(), msg)
        })
    }

    fun getMonthAdminList() {
        launchOnMain({
            // Cleared before the request, so a failed call leaves the list empty, and a null
            // result still reports Success with no items.
            monthAdminList.clear()
            val result = repository.getMonthAdminList()
            if(result != null) monthAdminList.addAll(result)
            requestStatus.value = RequestStatus.Success
        }, { _, msg ->
            requestStatus.value = RequestStatus.Error(msg)
            ToastUtils.showShort(MyApplication.getInstance(), msg)
        })
    }


    lateinit var monthAdmin: LiveData<PagedList<MonthAdmin>>
    private val search = MutableLiveData("")
    /**
     * Each call replaces monthAdmin with a new LiveData, so observers must subscribe again to the
     * new one.
     */
    fun getMonthAdminList2() {
        monthAdmin = makePagedList(MonthAdminDataSource.Factory(viewModelScope, search, listStatus), listStatus)
    }
    fun initMonthAdminList2() {
        // Call getMonthAdminList2 first, or reading the lateinit property throws. This does
        // nothing until a PagedList exists; otherwise the factory builds a new source and loading
        // restarts.
        monthAdmin.value?.dataSource?.invalidate()
    }


    fun getMonthContractList() {
        launchOnMain({
            // Cleared first as well, so a failure or null result ends with an empty list.
            monthContractList.clear()
            val result = repository.getMonthContractList()
            if(result != null) monthContractList.addAll(result)
            requestStatus.value = RequestStatus.Success
        }, { _, msg ->
            requestStatus.value = RequestStatus.Error(msg)
            ToastUtils.showShort(MyApplication.getInstance(), msg)
        })
    }

    fun getTodo() {
        launchOnMain({
            val result = repository.getTodo()
            // A null result keeps both lists as they were and posts no status.
            if(result != null) {
                todo1.clear()
                todo2.clear()
                todo1.addAll(result.workStatesList1)
                todo2.addAll(result.workStatesList2)
                // A failure only shows a toast and never changes requestStatus.
                requestStatus.postValue(RequestStatus.SuccessMulti(2))
            }
        }, { _, msg ->
            ToastUtils.showShort(MyApplication.getInstance(), msg)
        })
    }


}
