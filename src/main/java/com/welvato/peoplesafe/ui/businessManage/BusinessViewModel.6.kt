package com.welvato.peoplesafe.ui.businessManage

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.businessManage.FireInspection2
import com.welvato.peoplesafe.model.bean.businessManage.FireInspectionDetail
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectify
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.BusinessRepository
import com.welvato.peoplesafe.ui.businessManage.fire.FireInspectionDataSource
import com.welvato.peoplesafe.ui.businessManage.rectify.RiskDataSource
import com.welvato.peoplesafe.utils.ToastUtils

class BusinessViewModel(app: Application) : BaseViewModel(app) {
    /**
     * 获取repository
     */
    val repository = BusinessRepository()

    var date = MutableLiveData<String>()

    /**
     * search, date and state go to the factories as LiveData objects, not as copies of their
     * current values.
     */
    val search = MutableLiveData<String>()

    val state = MutableLiveData<Int>()

    fun postAlarmMiss(json: JsonObject) {
        launchOnMain({
            repository.postAlarmMiss(json)
            requestStatus.value = RequestStatus.Success
        }) {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        }
    }


    fun getFireInspectionList_2() {
        launchOnMain({
            setFireInspection(repository.getFireInspectionList(date.value.toString()))
            requestStatus.value = RequestStatus.Success
        }) {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            requestStatus.value = RequestStatus.Error(it)
        }
    }


    lateinit var fireInspectionList: LiveData<PagedList<FireInspection2>>

    fun getFireInspectionList2() {

        // Each call builds a new LiveData. Observers attached to an earlier one keep the old list,
        // so observe after this call.
        fireInspectionList = makePagedList(
            FireInspectionDataSource.Factory(
                viewModelScope,
                search,
                date,
                listStatus
            ),
            listStatus
        )
    }


    // 使当前数据源失效以重新加载列表
    fun initFireInspectionList2() {
        // Throws if getFireInspectionList2 has not run yet, since fireInspectionList is lateinit.
        // Before the first page loads, value is null and nothing is invalidated.
        fireInspectionList.value?.dataSource?.invalidate()
    }

    fun putFireInspectionCheck() {
        launchOnMain({
            repository.putFireInspectionCheck()
            // SuccessMulti(1) lets the observer tell this confirmation apart from the plain
            // Success posted by the other calls that share requestStatus.
            requestStatus.value = RequestStatus.SuccessMulti(1)
            ToastUtils.showShort(MyApplication.getInstance(), "确认成功")
        }) {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            requestStatus.value = RequestStatus.Error(it)
        }
    }

    var fireInspectionDetail = MutableLiveData<FireInspectionDetail>()

    fun getFireInspectionDetail(guid: String) {
        launchOnMain({
            // On failure the previous detail value stays in place.
            fireInspectionDetail.value = repository.getFireInspectionDetail(guid)
        }) {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        }
    }


    /** 火灾隐患巡查录入
     */
    fun postFireInspection(json: JsonObject) {
        // On failure only a toast is shown and requestStatus is left as it was.
        launchOnMain({
            repository.postFireInspection(json)

            requestStatus.value = RequestStatus.Success
        }) {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        }
    }


    // 使当前数据源失效以重新加载列表
    fun initRiskList() {
        // Same rule: getRiskList_2 must run first, or this lateinit access throws.
        riskList.value?.dataSource?.invalidate()
    }

    lateinit var riskList: LiveData<PagedList<RiskRectify>>

    fun getRiskList_2() {
        // As with the fire list, calling again replaces riskList rather than refreshing it.
        riskList = makePagedList(
            RiskDataSource.Factory(
                viewModelScope,
                search,
                state,
                listStatus
            ),
            listStatus
        )
    }

    /** 风险整改
     */
    fun postRiskRectify(json: JsonObject) {
        launchOnMain({
            repository.postRiskRectify(json)

            requestStatus.value = RequestStatus.Success
        }) {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        }
    }

    var riskRectifyDetail = MutableLiveData<RiskRectifyDetail>()

    fun getRiskRectifyDetail(guid: String) {
        launchOnMain({
            riskRectifyDetail.value = repository.getRiskRectifyDetail(guid)
        }) {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        }
    }
}
