/*
 * Holds the state for hazard reports: a paged list built from the search text and check-status
 * LiveData, one loaded detail, and the executor list, plus calls that post reports, audits and
 * handling results through the repository. Each network call runs in launchOnMain, posts a
 * RequestStatus on success and shows a toast on failure. getRiskList must run before initRiskList,
 * because riskList is lateinit.
 */
package com.welvato.peoplesafe.ui.safeManage.riskReport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.basic.Executor
import com.welvato.peoplesafe.model.bean.safeManage.RiskDetail
import com.welvato.peoplesafe.model.bean.safeManage.RiskReport
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.SafeManageRepository
import com.welvato.peoplesafe.utils.ToastUtils

class RiskViewModel(val repository: SafeManageRepository) :
    BaseViewModel() {

    /**
     * search and checkStatus are handed to the data source factory as live filter inputs.
     */
    var search: MutableLiveData<String> = MutableLiveData("")
    var checkStatus: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Reading this before getRiskList has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var riskList: LiveData<PagedList<RiskReport>>

    var detail :MutableLiveData<RiskDetail> = MutableLiveData()

    val taskExecutor = mutableListOf<Executor>()


    fun initRiskList(){
        // Invalidating the current data source lets the list load again with the current filters,
        // without building a new riskList; it does nothing while the list has no value.
        riskList.value?.dataSource?.invalidate()
    }

    fun getRiskList(){

        // Each call replaces riskList with a new LiveData, so observers of the old one must
        // observe again.
        riskList = makePagedList(RiskListDataSource.Factory(viewModelScope,search,checkStatus,listStatus),listStatus)
    }

    fun getRiskDetail(guid: String){
        // On failure the error goes to a toast and no RequestStatus is posted.
        launchOnMain(tryBlock ={
            detail.value = repository.getRiskDetail(guid)
            requestStatus.postValue(RequestStatus.Success)
        }, catchBlock = {
            ToastUtils.showShort(MyApplication.instance,it)
        })
    }

    //上报隐患
    fun postRiskExecute(json: JsonObject){
        launchOnMain(tryBlock ={
            repository.postRiskExecute(json)
            requestStatus.postValue(RequestStatus.Success)
        }, catchBlock = {
            ToastUtils.showShort(MyApplication.instance,it)
        })
    }

    //隐患复核 RequestStatus.SuccessMulti(3)
    fun postRiskAudit(json: JsonObject){
        // SuccessMulti(3) lets observers tell an audit result apart from the plain Success that
        // other calls post.
        launchOnMain(tryBlock ={
            repository.postRiskAudit(json)
            requestStatus.postValue(RequestStatus.SuccessMulti(3))
        }, catchBlock = {
            ToastUtils.showShort(MyApplication.instance,it)
        })
    }

    //获取隐患整改执行人 RequestStatus.Success
    fun getTaskExecutor(){
        launchOnMain(tryBlock ={
            val list = repository.getTaskExecutor()
            if (list != null) {
                // The list is cleared and refilled in place, so code holding taskExecutor sees the
                // new entries; a null result leaves it unchanged and posts nothing.
                taskExecutor.clear()
                taskExecutor.addAll(list)
                requestStatus.postValue(RequestStatus.Success)
            }
        }, catchBlock = {
            ToastUtils.showShort(MyApplication.instance,"获取失败:${it}")
        })
    }

    //隐患整改 RequestStatus.SuccessMulti(1)
    fun postRiskHandleExecutor(json: JsonObject){
        // SuccessMulti(1) marks this call's success apart from postRiskHandle, which posts
        // Success.
        launchOnMain(tryBlock ={
            repository.postRiskHandleExecutor(json)
            requestStatus.postValue(RequestStatus.SuccessMulti(1))
        }, catchBlock = {
            ToastUtils.showShort(MyApplication.instance,it)
        })
    }

    //隐患整改 RequestStatus.Success
    fun postRiskHandle(json: JsonObject){
        launchOnMain(tryBlock ={
            repository.postRiskHandle(json)
            requestStatus.postValue(RequestStatus.Success)
        }, catchBlock = {
            ToastUtils.showShort(MyApplication.instance,it)
        })
    }


}
