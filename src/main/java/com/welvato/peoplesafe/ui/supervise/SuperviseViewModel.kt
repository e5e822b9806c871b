/*
 * Backs the supervision screens with a paged task list, filtered by search text, category, level
 * and coordinates, and with per-unit detail, statistics, trend, device info and to-do data. Each
 * loader starts a coroutine through launchOnMain and stores the repository result in its own
 * LiveData. If the call throws, it shows a short toast with the error instead. The paged list must
 * be built with createSuperviseList before initSuperviseList is used to reload it. The to-do
 * loader fills two plain lists and reports through requestStatus instead.
 */
package com.welvato.peoplesafe.ui.supervise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail
import com.welvato.peoplesafe.model.bean.supervise.Supervise
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDetail
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDeviceDetail
import com.welvato.peoplesafe.model.bean.supervise.SuperviseStatistics
import com.welvato.peoplesafe.model.bean.supervise.SuperviseTrend
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.SuperviseRepository
import com.welvato.peoplesafe.ui.main.supervise.SuperviseDataSource
import com.welvato.peoplesafe.utils.ToastUtils

class SuperviseViewModel (val repository : SuperviseRepository) : BaseViewModel() {

    // 巡检任务列表查询
    lateinit var superviseList : LiveData<PagedList<Supervise>>
    /**
     * These filters go to the data source factory as LiveData holders, not as strings; setting one
     * does not reload the list within this class, while initSuperviseList does.
     */
    val search = MutableLiveData<String>()
    val classify = MutableLiveData<String>()
    val level = MutableLiveData<String>()
    val lat = MutableLiveData<String>()
    val lng = MutableLiveData<String>()

    /**
     * Invalidating the current data source makes the paged list get a fresh one from the factory
     * and load again from the start. If createSuperviseList has not run, reading the lateinit
     * superviseList throws. If no page list has been delivered yet, value is null and nothing
     * happens.
     */
    fun initSuperviseList() {
        superviseList.value?.dataSource?.invalidate()
    }

    fun createSuperviseList() {
        val sourceFactory = SuperviseDataSource.Factory(viewModelScope, search, classify, level, lat, lng, listStatus)

        this.superviseList = makePagedList(sourceFactory, listStatus)

    }




    // 单位详情
    var detail = MutableLiveData<SuperviseDetail>()
    /**
     * The lat and lng parameters shadow the LiveData fields of the same names, so the request
     * carries exactly the strings passed in.
     */
    fun getSuperviseDetail(guid: String, lat: String, lng: String) {
        val param = HashMap<String, String>()
        param.put("unitGuid", guid)
        param.put("lat", lat)
        param.put("lng", lng)

        // LiveData allows value to be assigned directly, rather than posted, only on the main
        // thread.
        launchOnMain(
            tryBlock = { detail.value = repository.getSuperviseDetail(param) },
            catchBlock = { ToastUtils.showShort(MyApplication.instance, it) }
        )
    }

    // 统计
    var statistics = MutableLiveData<SuperviseStatistics>()
    fun getSuperviseStatics(guid: String) {
        launchOnMain(
            tryBlock = { statistics.value = repository.getSuperviseStatics(guid) },
            catchBlock = { ToastUtils.showShort(MyApplication.instance, it) }
        )
    }

    // 趋势
    var trend = MutableLiveData<List<SuperviseTrend>>()
    fun getSuperviseTrend(guid: String, date: Int) {
        launchOnMain(
            tryBlock = { trend.value = repository.getSuperviseTrend(guid, date) },
            catchBlock = { ToastUtils.showShort(MyApplication.instance, it) }
        )
    }

    // 设备信息
    var info = MutableLiveData<List<SuperviseDeviceDetail>>()
    fun getSuperviseInfo(guid : String) {
        launchOnMain(
            tryBlock = { info.value = repository.getSuperviseInfo(guid) },
            catchBlock = {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    // 近期待办
    val todo1 = mutableListOf<BusinessDetail.Schedule>()
    val todo2 = mutableListOf<BusinessDetail.Schedule>()
    fun getTodo(guid : String) {
        launchOnMain(
            tryBlock = {
                val data = repository.getTodo(guid)
                data?.let {
                    // Both lists are cleared first, so each call replaces what earlier calls loaded. These plain
                    // lists notify nobody, so Success is posted only after both are filled, and
                    // only when data is non-null.
                    todo1.clear()
                    todo1.addAll(it.workStatesList1)
                    todo2.clear()
                    todo2.addAll(it.workStatesList2)
                    requestStatus.postValue(RequestStatus.Success)
                }
            },
            catchBlock = {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }
}
