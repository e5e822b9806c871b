/*
 * Holds the state of a device detection screen: it loads a main record, detail counts, tabs and
 * devices from DetectedRepository, and on failure shows a toast or sets requestStatus.
 * startDetected walks the main record's detection models in a coroutine started with launchOnIO.
 * It moves each item's step from 0 to 1 to 2 with pauses and posts State(index, step) so observers
 * can redraw. initData resets every step to 0 before a rerun.
 */
package com.welvato.peoplesafe.ui.detected

import androidx.lifecycle.MutableLiveData

import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.detected.DetectedDetail
import com.welvato.peoplesafe.model.bean.detected.DetectedDevice
import com.welvato.peoplesafe.model.bean.detected.DetectedMain
import com.welvato.peoplesafe.model.bean.detected.DetectedTab
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.DetectedRepository
import com.welvato.peoplesafe.utils.ToastUtils

import kotlinx.coroutines.delay

class DetectedViewModel(
    val repository: DetectedRepository
) : BaseViewModel() {

    var main = MutableLiveData<DetectedMain>()
    var state = MutableLiveData<State>()
    var detail = MutableLiveData<DetectedDetail>()
    var tabList = MutableLiveData<List<DetectedTab>>()
    /**
     * A plain list, not LiveData, so observers learn it changed only through requestStatus.
     */
    var deviceList = mutableListOf<DetectedDevice>()

    /**
     * step runs 0, 1, 2 for each item; State(0, 4) marks the end of the whole run.
     */
    data class State(var position: Int = 0, var step: Int = 0)

    fun getDetectedMain() = launchOnMain({
        main.value = repository.getDetectedMain()
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

    fun initData() {
        main.value?.detectionModelList?.apply {
            onEach { it.step = 0 }
        }
    }

    //全部检测流程-正常流程
    fun startDetected() {
        // If main has not loaded, the list is empty and only the final State(0, 4) is posted.
        val items = main.value?.detectionModelList ?: listOf()
        launchOnIO({
            for (i in items.indices) {
                // postValue is used because this runs inside launchOnIO.
                state.postValue(State(i, 0))
                delay(1000)
                items[i].step = 1
                state.postValue(State(i, 1))
                delay(1000)
                items[i].step = 2
                state.postValue(State(i, 2))
                delay(500)
            }
            state.postValue(State(0, 4))
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }


    //查询设备数量
    fun getDetectedDetail() = launchOnMain({
        detail.value = repository.getDetectedDetail()
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

    //查询设备分类
    fun getDeviceTab(parentGuid: String) = launchOnMain({
        tabList.value = repository.getDetectedTab(parentGuid)
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

    //查找所有相关设备返回列表
    fun getDetectedDevice(kindCode: Int) {
        // Cleared before the request, so if the request fails the list stays empty.
        deviceList.clear()
        launchOnMain({
            repository.getDetectedDevice(kindCode)?.let { deviceList.addAll(it) }
            requestStatus.value = RequestStatus.Success
        }, {
            requestStatus.value = RequestStatus.Error(it)
        })
    }

}
