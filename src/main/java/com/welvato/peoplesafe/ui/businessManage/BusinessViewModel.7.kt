package com.welvato.peoplesafe.ui.businessManage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill2
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.BusinessRepository
import com.welvato.peoplesafe.ui.businessManage.drill.DrillDataSource
import com.welvato.peoplesafe.utils.ToastUtils

class BusinessViewModel : BaseViewModel() {
    val repository = BusinessRepository.getInstance()

    /**
     * Failures only show a toast; requestStatus is not set to Error here, nor in the other put
     * calls.
     */
    fun putRiskRectifyModify(json: JsonObject) {
        launchOnMain(
            block = {
                repository.putRiskRectifyModify(json)
                requestStatus.value = RequestStatus.Success
            },
            error = {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    fun putRiskRectifyProcess(json: JsonObject) {
        launchOnMain(
            block = {
                repository.putRiskRectifyProcess(json)
                requestStatus.value = RequestStatus.Success
            },
            error = {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    fun putRiskRectifyConfirm(guid: String) {
        launchOnMain(
            block = {
                repository.putRiskRectifyConfirm(guid)
                requestStatus.value = RequestStatus.Success
            },
            error = {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * The list is cleared before the request, so it is left empty when the call fails or returns
     * null.
     */
    fun getEmergencyDrill() {
        launchOnMain(
            block = {
                drillList.clear()
                val data = repository.getEmergencyDrill()
                if (data != null) {
                    drillList.addAll(data)
                }
                requestStatus.value = RequestStatus.Success
            },
            error = {
                requestStatus.value = RequestStatus.Error(it)
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * Lateinit: getEmergencyDrillList must run before initEmergencyDrillList or anything reading
     * this, or access throws UninitializedPropertyAccessException.
     */
    lateinit var drillList2: LiveData<PagedList<EmergencyDrill2>>
    private val search = MutableLiveData<String>()

    //使drillList2的数据源失效以重新加载
    fun initEmergencyDrillList() { drillList2.value?.dataSource?.invalidate() }

    //获取列表信息
    fun getEmergencyDrillList() {
        // Each call replaces the LiveData, so observers of the previous instance stop receiving
        // pages and must re-observe.
        drillList2 = makePagedList(
            DrillDataSource.Factory(viewModelScope, search, listStatus),
            listStatus
        )
    }

    /**
     * The 2 here and the 1 in postBusinessTime let one requestStatus observer tell which post
     * succeeded or failed.
     */
    fun postEmergencyDrill(json: JsonObject) {
        launchOnMain(
            block = {
                repository.postEmergencyDrill(json)
                requestStatus.value = RequestStatus.SuccessMulti(2)
            },
            error = {
                requestStatus.value = RequestStatus.ErrorMulti(2, it)
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * drillDetail is left unchanged on failure, and requestStatus is not touched either way.
     */
    fun getEmergencyDrillDetail(guid: String) {
        launchOnMain(
            block = {
                drillDetail.value = repository.getEmergencyDrillDetail(guid)
            },
            error = {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    fun postBusinessTime(json: JsonObject) {
        launchOnMain(
            block = {
                repository.postBusinessTime(json)
                requestStatus.value = RequestStatus.SuccessMulti(1)
            },
            error = {
                requestStatus.value = RequestStatus.ErrorMulti(1, it)
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

}
