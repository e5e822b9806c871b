/*
 * Backs the individual inspection task screens: it pages the task list, loads task details from
 * the server or from the local ObjectBox store into LiveData, keeps downloaded tasks offline and
 * submits results. getTaskList must run before initList, because it creates the paged list that
 * initList invalidates. Detail loaders fill taskDetail and taskDevice. The handle methods read
 * those values or their arguments, turn media into strings with OSSObject.putData, send JSON
 * through the repository, and then remove the local ObjectBox copy. Outcomes reach the UI through
 * requestStatus, progress, uploadIndex, loadingStatus and toasts.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.inspection.IndividualTask
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail_
import com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice
import com.welvato.peoplesafe.model.local.ObjectBox
import com.welvato.peoplesafe.model.remote.OSSObject
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.InspectionRepository
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.FileUtils
import com.welvato.peoplesafe.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IndividualTaskViewModel(private val repository: InspectionRepository):BaseViewModel() {

    /**
     * Assigned only by getTaskList, so reading it or calling initList before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataList: LiveData<PagedList<IndividualTask>>

    var uploadCount  = 0
    var search = MutableLiveData<String>("")
    var checkStatus  =  MutableLiveData<Int>(0)
    /**
     * Passed to the data source factory as a plain Int when getTaskList runs, so changing it later
     * does not reach a factory already built; search and checkStatus are passed as LiveData
     * objects instead.
     */
    var role = 1
    var progress = MutableLiveData<Int>(0)

    var count  = MutableLiveData<Int>(0)
    var taskDetail  =  MutableLiveData<IndividualTaskDetail>()
    var taskDevice  =  MutableLiveData<TaskAloneDevice>()

    /**
     * Raised by one after each device is submitted in the private handleTaskDevice, so observers
     * can count progress through a multi-device submission.
     */
    var uploadIndex = MutableLiveData<Int>(0)



    fun initList(){
        // Invalidating the current data source makes the paged list reload from the first page,
        // for example after search or checkStatus change.
        dataList.value?.dataSource?.invalidate()
    }

    fun getTaskList(){
        val dataSourceFactory = IndividualTaskListDataSource
            .Factory(search,checkStatus, role, viewModelScope,listStatus)
        dataList = makePagedList(dataSourceFactory,listStatus)
    }

    /**
     * Fetches a task's detail and stores it in ObjectBox so it can be handled later through
     * getLocalDeviceTask and handleTask. progress is set to 1 on success and on failure, so an
     * observer can close a progress view either way.
     */
    fun downloadTask(guid : String,totalPoint : Int){
        launchOnMain({
            val bean = repository.downloadIndividualTask(guid,totalPoint)
            bean?.let {
                val taskDetailBox = ObjectBox.boxStore.boxFor(IndividualTaskDetail::class.java)
                if (it.AloneDeviceList != null){
                    // Each device gets its parent's Guid as TaskGuid before being copied into
                    // devices, so the stored devices link back to their task.
                    it.AloneDeviceList!!.onEach { device ->  device.TaskGuid = it.Guid  }
                    it.devices.addAll(it.AloneDeviceList!!)
                }
                taskDetailBox.put(it)
                progress.value = 1
            }


        },{progress.value  = 1
            ToastUtils.showShort(MyApplication.instance, "下载失败:$it") })
    }

    fun putCancelTask(guid: String,remark: String){
        val param = JsonObject()
        param.addProperty("TaskGuid", guid)
        param.addProperty("CancelReason", remark)
        launchOnMain({
            repository.putCancelTask(param)
            ToastUtils.showShort(MyApplication.instance, "取消成功")
            requestStatus.postValue(RequestStatus.Success)
        }, { ToastUtils.showShort(MyApplication.instance, it) })
    }


    /**
     * getNoDeviceTask and getDeviceTask both publish into the same taskDetail LiveData; a null
     * response leaves the previous value in place.
     */
    fun getNoDeviceTask(guid: String){
        launchOnMain({
            val bean = repository.getNoDeviceTask(guid)
            bean?.let {
                taskDetail.value = it

            }

        }, { ToastUtils.showShort(MyApplication.instance, it) })
    }

    fun getDeviceTask(guid: String){
        launchOnMain({
           val bean = repository.getDeviceTask(guid)
            bean?.let {
                taskDetail.value = it

            }
        }, { ToastUtils.showShort(MyApplication.instance, it) })
    }

    /**
     * Reads the first stored detail whose Guid matches, on the calling thread; with no match,
     * taskDetail keeps whatever it held.
     */
    fun getLocalDeviceTask(guid: String){
        val taskDetailBox = ObjectBox.boxStore.boxFor(IndividualTaskDetail::class.java)
        val query = taskDetailBox.query().equal(IndividualTaskDetail_.Guid,guid).build()
        query.findFirst()?.let {
            taskDetail.value = it
        }
    }


    fun getTaskDeviceDetail(guid: String){
        launchOnMain({
            val bean = repository.getTaskDeviceDetail(guid)
             bean?.let {
                taskDevice.value = it
             }

        }, { ToastUtils.showShort(MyApplication.instance, it) })

    }

    fun putTaskApproval(json: JsonObject){
        launchOnMain({
            repository.putTaskApproval(json)
            ToastUtils.showShort(MyApplication.instance, "提交成功")
            requestStatus.postValue(RequestStatus.Success)
        }, { ToastUtils.showShort(MyApplication.instance, it) })
    }

    /**
     * Submits a task without devices. When isNetworkAvailable returns false, the bean is stored
     * locally and SuccessMulti(1) is posted; otherwise the result is sent and the local copy is
     * removed, with SuccessMulti(2) telling the UI which path ran.
     */
    fun handleTask(bean: IndividualTaskDetail, reprocess: Boolean) {
        launchOnMain({
            val photos = ArrayList<String>()
            val audios = ArrayList<String>()
            var video = ""
            var videoPath = ""

            // The check runs on the IO dispatcher, and launchOnMain's block resumes on the main
            // thread afterwards.
            val needUpload = withContext(Dispatchers.IO){
                isNetworkAvailable()
            }
            if (!needUpload) {
                val taskDetailBox = ObjectBox.boxStore.boxFor(IndividualTaskDetail::class.java)
                taskDetailBox.put(bean)
                requestStatus.postValue(RequestStatus.SuccessMulti(1))
                return@launchOnMain
            }

            loadingStatus.value = true

            // fileType: 1 = photo, 2 = video, anything else = audio
            bean.getMedia().forEach {
                when (it.fileType) {
                    1 -> {
                        val fileName = FileUtils.getFileNameNoExtension(it.routeUrl)
                        photos.add(OSSObject.putData("Photo", fileName, OSSObject.NameSpace.Task,".png"))
                    }
                    // Only one video string is kept: if several items have fileType 2, the last
                    // one wins, and only that file's path is later deleted.
                    2 -> {
                        val fileName = FileUtils.getFileNameNoExtension(it.routeUrl)
                        video = OSSObject.putData("Video", fileName, OSSObject.NameSpace.Task,".mp4")
                        videoPath = it.routeUrl
                    }
                    else -> {
                        val fileName = FileUtils.getFileNameNoExtension(it.routeUrl)
                        audios.add(OSSObject.putData("Audio", fileName, OSSObject.NameSpace.Task,".wav"))
                    }
                }

            }
            val param = JsonObject()
            param.addProperty("IsAnew", if (reprocess) 1 else 0)
            param.addProperty("Guid", bean.Guid)
            param.addProperty("TaskResult",bean.TaskResult )
            // Photos and audios are sent as comma-joined strings, for example two photos give
            // "a,b", and no media gives an empty string.
            param.addProperty("TaskPhotos", photos.joinToString(","))
            param.addProperty("TaskVoices", audios.joinToString(","))
            param.addProperty("TaskVideo", video)
            repository.putHandleTask(param)
            // The local video file is deleted only after putHandleTask returns, so a failed
            // request keeps it on disk.
            if (videoPath.isNotEmpty()) FileUtils.delete(videoPath)
            requestStatus.postValue(RequestStatus.SuccessMulti(2))
            val taskDetailBox = ObjectBox.boxStore.boxFor(IndividualTaskDetail::class.java)
            taskDetailBox.remove(bean)
            loadingStatus.value = false

        }, {
            // If any step throws, including putData or putHandleTask, the bean stays in ObjectBox
            // and loading is cleared here.
            loadingStatus.value = false
            ToastUtils.showShort(MyApplication.instance, "提交失败:$it")
        })

    }

    /**
     * Submits each device in turn, then the parent task. The devices run in order inside one
     * coroutine, so if one throws, the rest are skipped and the parent is neither submitted nor
     * removed.
     */
    fun handleTaskDevice(reprocess: Boolean){
        launchOnMain({
            val devices = taskDetail.value?.devices ?: listOf()
            devices.forEach{
                // An empty string is passed when taskDetail has no value, though the !! below
                // would then fail before the parent request.
                handleTaskDevice(it, reprocess,taskDetail.value?.Guid ?:"")
            }
            val param = JsonObject()
            param.addProperty("IsAnew", if (reprocess) 1 else 0)
            // This request carries only IsAnew and Guid; the per-device results were already sent
            // above.
            param.addProperty("Guid", taskDetail.value!!.Guid)
            repository.putHandleTask(param)
            val taskDetailBox = ObjectBox.boxStore.boxFor(IndividualTaskDetail::class.java)
            taskDetailBox.remove(taskDetail.value!!)

        }, { ToastUtils.showShort(MyApplication.instance, it) })
    }

    /**
     * Sends one device's result with its own media strings and the current time from
     * DateUtils.getCurDateStr(), then removes that device from its ObjectBox box.
     */
    private suspend fun handleTaskDevice(bean: TaskAloneDevice, reprocess: Boolean,taskGuid: String) {
            val photos = ArrayList<String>()
            val audios = ArrayList<String>()
            var video = ""
            var videoPath = ""
            val isAnew = if (reprocess) 1 else 0

            // fileType: 1 = photo, 2 = video, anything else = audio
            bean.getMedia().forEach {
                when (it.fileType) {
                    1 -> {
                        val fileName = FileUtils.getFileNameNoExtension(it.routeUrl)
                        photos.add(OSSObject.putData("Photo", fileName, OSSObject.NameSpace.Task,".png"))
                    }
                    2 -> {
                        val fileName = FileUtils.getFileNameNoExtension(it.routeUrl)
                        video = OSSObject.putData("Video", fileName, OSSObject.NameSpace.Task,".mp4")
                        videoPath = it.routeUrl
                    }
                    else -> {
                        val fileName = FileUtils.getFileNameNoExtension(it.routeUrl)
                        audios.add(OSSObject.putData("Audio", fileName, OSSObject.NameSpace.Task,".wav"))
                    }
                }

            }
            val param = JsonObject()
            param.addProperty("IsAnew", isAnew)
            param.addProperty("Guid", bean.Guid)
            param.addProperty("TaskGuid", taskGuid)
            param.addProperty("ProcessResult",bean.TaskResult )
            param.addProperty("Photos", photos.joinToString(","))
            param.addProperty("Voices", audios.joinToString(","))
            param.addProperty("Video", video)
            param.addProperty("TaskTime", DateUtils.getCurDateStr())
            repository.putHandleTaskDevice(param)
            if (videoPath.isNotEmpty()) FileUtils.delete(videoPath)
            val taskDetailBox = ObjectBox.boxStore.boxFor(TaskAloneDevice::class.java)
            taskDetailBox.remove(bean)
            // postValue is used because this is a suspend helper; the new value is built from the
            // value read at that moment.
            uploadIndex.postValue(uploadIndex.value?.plus(1))

    }


    /**
     * Resends only the reprocess flag and Guid for the task in taskDetail, which must not be null.
     */
    fun handleTaskRe(){
        launchOnMain({
            val param = JsonObject()
            param.addProperty("IsAnew", 1)
            param.addProperty("Guid", taskDetail.value!!.Guid)
            repository.putHandleTask(param)
            requestStatus.postValue(RequestStatus.Success)
            ToastUtils.showShort(MyApplication.instance, "保存成功")
        }, { ToastUtils.showShort(MyApplication.instance, it) })

    }

    /**
     * Resubmits a device with the photo, voice and video strings already stored on the bean, not
     * with freshly collected media; the JSON is built before launchOnMain, so its timestamp is
     * taken at call time.
     */
    fun handleTaskDeviceRe(bean: TaskAloneDevice){
        val param = JsonObject()
        param.addProperty("IsAnew", 1)
        param.addProperty("Guid", bean.Guid)
        param.addProperty("TaskGuid", bean.TaskGuid)
        param.addProperty("ProcessResult",bean.TaskResult )
        param.addProperty("Photos", bean.TaskPhotos)
        param.addProperty("Voices", bean.TaskVoices)
        param.addProperty("Video", bean.TaskVideo)
        param.addProperty("TaskTime", DateUtils.getCurDateStr())

        launchOnMain({
            repository.putHandleTaskDevice(param)
            requestStatus.postValue(RequestStatus.Success)
        }, { ToastUtils.showShort(MyApplication.instance, it) })

    }

    /**
     * Posts the JSON unchanged; on success the UI learns of it through requestStatus, and on
     * failure a toast shows the error.
     */
    fun postIndividualTask(json: JsonObject){
        launchOnMain({
            repository.postIndividualTask(json)
            requestStatus.postValue(RequestStatus.Success)
        }, { ToastUtils.showShort(MyApplication.instance, it) })

    }



}
