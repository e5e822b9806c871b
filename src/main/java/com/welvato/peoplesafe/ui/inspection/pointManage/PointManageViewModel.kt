/*
 * Backs the inspection point screens by building paged lists of points and abnormal points and by
 * calling the repository to fetch, check, delete, create and update points. Both list factories
 * read the shared search and checkStatus LiveData and report loading through the inherited
 * listStatus. Fetched records are posted to detail and abnormalDetail, write outcomes to the
 * inherited requestStatus, and some failures only show a toast. getPointList or
 * getAbnormalPointList must run before the matching init method, because the lateinit list
 * properties throw if read unassigned.
 */
package com.welvato.peoplesafe.ui.inspection.pointManage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.basic.BuildAndFloor
import com.welvato.peoplesafe.model.bean.inspection.AbnormalDetail
import com.welvato.peoplesafe.model.bean.inspection.AbnormalPoint
import com.welvato.peoplesafe.model.bean.inspection.PointBean
import com.welvato.peoplesafe.model.bean.inspection.PointDetail
import com.welvato.peoplesafe.model.bean.inspection.PointDetailPost
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.InspectionRepository
import com.welvato.peoplesafe.ui.inspection.abnormalPoint.AbnormalListDataSource
import com.welvato.peoplesafe.utils.ToastUtils

class PointManageViewModel(private val repository: InspectionRepository) : BaseViewModel() {


    /**
     * Passed to both factories, so changing it and then invalidating a list gives the next load
     * the new query text.
     */
    var search: MutableLiveData<String> = MutableLiveData("")
    var checkStatus: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Unassigned until getPointList runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataList: LiveData<PagedList<PointBean>> //点位列表
    lateinit var abnormalList: LiveData<PagedList<AbnormalPoint>> //异常点位列表
    var detail: MutableLiveData<PointDetail> = MutableLiveData() //线上点位详情
    var abnormalDetail: MutableLiveData<AbnormalDetail> = MutableLiveData() //异常上报点位详情
    /**
     * Parallel to list2: list2[i] holds the floorList of list1[i].
     */
    var list1 = mutableListOf<BuildAndFloor>()
    var list2 = mutableListOf<List<BuildAndFloor>>()


    /**
     * Invalidates the data source behind the current paged list, so the next load goes through the
     * factory and reads search and checkStatus again. Does nothing while dataList has no value
     * yet.
     */
    fun initList() {
        dataList.value?.dataSource?.invalidate()
    }


    fun initAbnormalList() {
        abnormalList.value?.dataSource?.invalidate()
    }


    /**
     * Assigns a new LiveData each call, so views observing an earlier dataList must observe again
     * to see this one.
     */
    fun getPointList() {
        dataList = makePagedList(
            PointListDataSource.Factory(
                search,
                checkStatus,
                listStatus
            ),
            listStatus
        )
    }


    fun getAbnormalPointList() {
        abnormalList = makePagedList(
            AbnormalListDataSource.Factory(
                search,
                checkStatus,
                listStatus
            ),
            listStatus
        )
    }


    /**
     * Appends without clearing, so a second call duplicates every building in list1 and its floors
     * in list2. A null result leaves both lists unchanged.
     */
    fun getBuildAndFloor() {
        repository.getBuildAndFloor(object : HttpSubscriber<List<BuildAndFloor>>() {
            override fun onSuccess(t: List<BuildAndFloor>?) {
                t?.let {
                    list1.addAll(it)
                    it.forEach {
                        list2.add(it.floorList)
                    }
                }
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(
                    MyApplication.getInstance(),
                    "建筑楼层获取失败：${s}"
                )
            }

        })
    }


    /**
     * The outcome is decided in the onSuccess overload that also receives the response code; the
     * one-argument overload is left empty.
     */
    fun checkPoint(guid: String) {
        repository.checkPoint(guid, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?, code: Int) {
                // Only code 98 counts as success; any other code, for example 0, posts Error with
                // an empty message.
                if (code == 98) {
                    requestStatus.postValue(RequestStatus.Success)
                } else {
                    requestStatus.postValue(RequestStatus.Error(""))
                }
            }

            override fun onSuccess(t: String?) {
            }

            // A failed request only shows a toast and posts nothing to requestStatus.
            override fun onFailed(s: String) {
                ToastUtils.showShort(
                    MyApplication.getInstance(),
                    "删除点位失败：${s}"
                )
            }

        })
    }


    fun deletePoint(guid: String) {
        repository.deletePoint(guid, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                // Posts SuccessMulti(1) rather than the plain Success used by checkPoint,
                // postDetail and putDetail, so observers of the shared requestStatus can tell a
                // deletion apart.
                requestStatus.postValue(RequestStatus.SuccessMulti(1))
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(
                    MyApplication.getInstance(),
                    "删除点位失败：${s}"
                )
            }

        })
    }


    fun getDetail(guid: String) {
        repository.getPointDetail(guid, object : HttpSubscriber<PointDetail>() {
            override fun onSuccess(t: PointDetail?) {
                // A null body posts nothing, so detail keeps its previous value and observers are
                // not notified.
                t?.let {
                    detail.postValue(it)
                }
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(
                    MyApplication.getInstance(),
                    "详情获取失败：${s}"
                )
            }

        })
    }


    fun postDetail(bean: PointDetailPost) {
        repository.postPointDetail(bean, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(s: String) {
                // Unlike the fetch methods, this passes the failure message to observers through
                // requestStatus instead of showing a toast.
                requestStatus.postValue(RequestStatus.Error(s))
            }

        })
    }


    /**
     * Same flow as postDetail but through putPointDetail; both post plain Success, so the status
     * alone does not show which one ran.
     */
    fun putDetail(bean: PointDetailPost) {
        repository.putPointDetail(bean, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(s: String) {
                requestStatus.postValue(RequestStatus.Error(s))
            }

        })
    }


    fun getAbnormalDetail(guid: String) {
        repository.getAbnormalDetail(guid, object : HttpSubscriber<AbnormalDetail>() {
            override fun onSuccess(t: AbnormalDetail?) {
                // As in getDetail, a null body leaves abnormalDetail unchanged.
                t?.let {
                    abnormalDetail.postValue(it)
                }
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(
                    MyApplication.getInstance(),
                    "详情获取失败：${s}"
                )
            }

        })
    }
}
