/*
 * Holds the state behind the patrol task screens: paged task and point lists, a downloaded task's
 * points, a single point's detail, cancellation and per-point upload. Both paged lists are created
 * by getTaskList and getPointList, and the refresh methods only work after that. getTaskDetail
 * stores the server's points in the local ObjectBox store. postPatrolPoint sends one stored point
 * and, on success, deletes its attributes, media files and row, then raises uploadIndex by one so
 * the screen can follow a batch upload.
 */
package com.welvato.peoplesafe.ui.inspection.patrolTask

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.inspection.PatrolPointPost
import com.welvato.peoplesafe.model.bean.inspection.PatrolTask
import com.welvato.peoplesafe.model.bean.inspection.PointAttrBean
import com.welvato.peoplesafe.model.bean.inspection.TaskDetail
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint_
import com.welvato.peoplesafe.model.local.ObjectBox
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.InspectionRepository
import com.welvato.peoplesafe.utils.FileUtils
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.ToastUtils

class PatrolTaskViewModel(private val repository: InspectionRepository) : BaseViewModel() {

    //搜索关键字
    var search: MutableLiveData<String> = MutableLiveData("")
    //列表状态
    var checkStatus = MutableLiveData(1)

    var progress: MutableLiveData<Int?> = MutableLiveData(0)

    /**
     * Set only by getTaskList; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataList: LiveData<PagedList<PatrolTask>>
    lateinit var pointList: LiveData<PagedList<TaskDetail>> //点检
    var uploadCount = 0
    var count = MutableLiveData(0)//长度
    /**
     * 任务下的list刷新
     */
    fun initList() {
        // Invalidating the current data source makes the paged LiveData load a fresh list; before
        // the first list arrives, value is null and nothing happens.
        dataList.value?.dataSource?.invalidate()
    }
    /**
     * 子list刷新
     */
    fun initPointList() {
        pointList.value?.dataSource?.invalidate()
    }

    fun getTaskList(){
        // The factory gets the search and checkStatus LiveData objects themselves, not their
        // current values.
        dataList = makePagedList(PatrolTaskListDataSource.Factory(search, checkStatus, listStatus), listStatus)
    }
    fun getPointList(guid: String){
        // count is handed to the factory as a LiveData object, alongside the task guid and
        // checkStatus.
        pointList = makePagedList(TaskPointListDataSource.Factory(guid, count,checkStatus, listStatus),listStatus)
    }

    //获取任务详情
    fun getTaskDetail(guid: String) {
        repository.getTaskDetail(guid, object : HttpSubscriber<List<TaskPoint>>() {
            override fun onSuccess(t: List<TaskPoint>?) {
                t?.let {
                    //将点位保存到本地
                    val pointBox = ObjectBox.boxStore.boxFor(TaskPoint::class.java)
                    for (i in t.indices) {
                        // Each point's PointAttr entries are copied into attrs before the point is
                        // put, so the stored row carries them.
                        t[i].attrs.addAll(t[i].PointAttr)
                        pointBox.put(t[i])
                    }
                    // Set only when the response body is non-null; a null body leaves progress
                    // unchanged.
                    progress.value = 1
                }
            }
            override fun onFailed(s: String) {
                ToastUtils.showShort(MyApplication.instance, "下载失败:$s")
            }
        })
    }
    fun postCancelTask(guid: String, remark: String){
        // The request body carries two properties: TaskGuid and CancelReason.
        val obj = JsonObject().apply {
            addProperty("TaskGuid", guid)
            addProperty("CancelReason", remark)
        }
        repository.postCancelTask(obj, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                ToastUtils.showShort(MyApplication.instance, "取消成功")
                // Only success posts a request status; a failure shows a toast and leaves
                // requestStatus as it was.
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(MyApplication.instance, "取消失败:$s")
            }
        })
    }
    var pointDetail = MutableLiveData<TaskPoint>()

    fun getPointDetail(guid:String){
        repository.getTaskPointDetail(guid, object : HttpSubscriber<TaskPoint>() {
            override fun onSuccess(t: TaskPoint?) {
                // A null detail is dropped, so observers keep the last point they received.
                if (t != null) {
                    pointDetail.postValue(t)
                }
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(MyApplication.instance, "详情获取失败：$s")
            }
        })
    }


    fun postPatrolPoint(bean: TaskPoint){
        LogUtils.e("============调用了一次")

        // Nullable text fields are sent as empty strings; the other fields are passed through
        // unchanged.
        val post = PatrolPointPost(
            bean.CheckContent ?: "",
            bean.CheckResult ?: "",
            bean.CheckStatus,
            bean.CheckTime,
            bean.Photos ?: "",
            bean.PointGuid,
            bean.TaskGuid,
            bean.Task_PointGuid,
            bean.Video ?: "",
            bean.Voices ?: "",
            bean.Longitude,
            bean.Latitude
        )

        repository.postPatrolPoint(post, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                bean.IsUpload = false
                val attrBox = ObjectBox.boxStore.boxFor(PointAttrBean::class.java)
                // Deletion order: attributes, then the stored row's media files, then the point
                // itself.
                attrBox.remove(bean.attrs)
                val box = ObjectBox.boxStore.boxFor(TaskPoint::class.java)
                // The stored row still holds the local paths; its files go once the server has the point.
                box.get(bean.id)?.getMedia()?.forEach { FileUtils.delete(it.routeUrl) }
                box.remove(bean)
                // With uploadIndex at 2, a success posts 3. If the value were null, null would be
                // posted.
                uploadIndex.postValue(uploadIndex.value?.plus(1))
            }

            override fun onFailed(s: String) {
                // On failure the row and its files stay in the local store, and uploadIndex does
                // not advance.
                ToastUtils.showShort(MyApplication.instance, "上传失败:$s")
            }
        })

    }

    fun initPointList(guid: String) {
        val box = ObjectBox.boxStore.boxFor(TaskPoint::class.java)
        val list = box.query().equal(TaskPoint_.TaskGuid, guid).notEqual(TaskPoint_.CheckStatus, 1L).equal(TaskPoint_.IsUpload, false).build().find()
        val list1 = box.query().equal(TaskPoint_.TaskGuid, guid).equal(TaskPoint_.IsUpload, true).build().find()
    }

    fun getPendingDataSize(guid: String){
    }

    //上传进度
    var uploadIndex = MutableLiveData(0)
}
