/*
 * Serves the electronic and manual sheet screens. It builds paged lists whose data-source
 * factories share the search text, checkStatus and listStatus, loads a single sheet's detail into
 * LiveData, and submits sheets. A list must be built by its get call before its init call, which
 * invalidates the current data source so the list reloads with the current filters.
 */
package com.welvato.peoplesafe.ui.safeManage.defectTreatment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheet
import com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheetDetail
import com.welvato.peoplesafe.model.bean.safeManage.ManualSheet
import com.welvato.peoplesafe.model.bean.safeManage.ManualSheetDetail
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.SafeManageRepository
import com.welvato.peoplesafe.utils.ToastUtils

class SheetViewModel(val repository: SafeManageRepository) : BaseViewModel() {

    var search = MutableLiveData("")
    /**
     * Starts at 2. Both list factories receive these same two LiveData objects, so changing them
     * affects whichever list reloads next.
     */
    var checkStatus = MutableLiveData(2)

    lateinit var electronList: LiveData<PagedList<ElectronicSheet>>
    lateinit var manualList: LiveData<PagedList<ManualSheet>>
    var electronicDetail = MutableLiveData<ElectronicSheetDetail>()
    var manualDetail = MutableLiveData<ManualSheetDetail>()

    fun initElectronicList() {
        // Throws if getElectronicList() has not run yet, because electronList is lateinit. Does
        // nothing while the list holds no PagedList.
        electronList.value?.dataSource?.invalidate()
    }

    //电子工单列表列表
    fun getElectronicList() {
        // Each call replaces electronList with a new LiveData, so observers of the previous one no
        // longer receive updates.
        electronList = makePagedList(
            ElectronicListDataSource.Factory(viewModelScope, search, checkStatus, listStatus),
            listStatus
        )
    }

    /**
     * Call only after getManualList(), because reading the lateinit list earlier throws.
     */
    fun initManualList() {
        manualList.value?.dataSource?.invalidate()
    }

    //手工工单列表列表
    fun getManualList() {
        manualList = makePagedList(
            ManualListDataSource.Factory(viewModelScope, search, checkStatus, listStatus),
            listStatus
        )
    }

    fun getElectronicDetail(guid:String) {
        launchOnMain({
            electronicDetail.value = repository.getElectronicDetail(guid)
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    fun postElectronicSheet(json: JsonObject) {
        launchOnMain({
            // Success is posted only after the request returns without throwing. A thrown error
            // skips it and shows its message as a toast.
            repository.postElectronicSheet(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    fun getManualDetail(guid:String) {
        launchOnMain({
            manualDetail.value = repository.getManualDetail(guid)
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    fun postManualSheet(json: JsonObject) {
        launchOnMain({
            repository.postManualSheet(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }
}
