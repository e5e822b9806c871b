/*
 * The view model backs a video surveillance screen. It loads either a paged list of standalone
 * devices or a flat list of video records, and it can also load a device's camera channels; it
 * cuts the records or the channels into pages of one, four or nine cells. A caller first sets
 * index to the selected item, then calls a setVideoInfo method, which sets videoState, currentPage
 * and pageSize, and then asks the matching getVideoInfo method for each page, which also sets
 * currentPosition. getAccessToken sets up the EZOpenSDK instance that getChannel later queries.
 * The other methods send requests to the repository and report the outcome through toasts or
 * requestStatus.
 */
package com.welvato.peoplesafe.ui.device.videoSurveillance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.basic.BuildAndFloor
import com.welvato.peoplesafe.model.bean.basic.DialogSelect
import com.welvato.peoplesafe.model.bean.device.AloneDevice
import com.welvato.peoplesafe.model.bean.device.AloneDeviceBind
import com.welvato.peoplesafe.model.bean.device.DeviceUse
import com.welvato.peoplesafe.model.bean.device.VideoInfo
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.DeviceRepository
import com.welvato.peoplesafe.ui.device.DeviceAloneListDataSource
import com.welvato.peoplesafe.utils.EncryptUtils
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.bean.EZCameraInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoViewModel(private val repository: DeviceRepository) : BaseViewModel() {

    /**
     * This must be assigned by getDeviceAlone before getData is called with a nonzero type, or
     * reading it throws.
     */
    lateinit var aloneList: LiveData<PagedList<AloneDevice>>
    /**
     * Type 0 loads the flat video record list; any other value reloads the paged device list.
     */
    fun getData(type: Int) {
        if (type != 0) {
            initAloneList()
        } else {
            getVideoInfoList()
        }

    }

    private fun initAloneList() {
        // Invalidating the current data source makes the paging library drop it and load again
        // from a fresh one.
        aloneList.value?.dataSource?.invalidate()
    }

    fun getDeviceAlone() {
        // The factory receives the deviceName and filter LiveData objects themselves, not their
        // current text, and listStatus is shared by the factory and the paged list.
        aloneList =
            makePagedList(
                DeviceAloneListDataSource.Factory(
                    "4",
                    deviceName,
                    filter,
                    listStatus
                ), listStatus
            )
    }

    var deviceName = MutableLiveData("")
    var filter = MutableLiveData("")
    /**
     * In single-cell mode this holds the item count; in the four- and nine-cell modes it holds the
     * number of pages.
     */
    var pageSize = MutableLiveData(0)

    /**
     * index is the selected item's position in the full list, currentPage is the page that holds
     * it, and currentPosition is its slot within the last page built.
     */
    var index = 0
    var currentPage = 0
    var currentPosition = 0
    /**
     * This becomes true only after a token was fetched and handed to the SDK.
     */
    var tokenState = false;

    fun getAccessToken() {
        launchOnMain({
            val result = repository.getAccessToken()
            if (result != null) {
                // The log and P2P switches are set before initLib, and the token is set on the
                // instance only after init.
                EZOpenSDK.showSDKLog(true)
                EZOpenSDK.enableP2P(false)
                // The app key and token arrive encrypted and are decrypted with decryptAES before
                // the SDK gets them.
                EZOpenSDK.initLib(
                    MyApplication.instance, EncryptUtils.decryptAES(result.appKey)
                )
                EZOpenSDK.getInstance()
                    .setAccessToken(EncryptUtils.decryptAES(result.accessToken))
                tokenState = true
            }

        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    fun getChannel(serial: String) {
        launchOnMain({
            // The SDK device query runs on the IO dispatcher, and the result is used back on the
            // main dispatcher.
            val list = withContext(Dispatchers.IO) {
                EZOpenSDK.getInstance().getDeviceInfo(serial).cameraInfoList
            }
            // Channels are appended to the existing list, and pageSize becomes the total channel
            // count for single-cell paging.
            videoChannelList.addAll(list)
            pageSize.value = videoChannelList.size
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }


    var videoInfoList = ArrayList<VideoInfo>()
    var videoChannelList = ArrayList<EZCameraInfo>()
    var videoPassword = ""
    /**
     * videoState stores cells per page (1, 4 or 9), as set by the setVideoInfo methods.
     */
    var videoState = 1


    fun getVideoInfoList() {
        launchOnMain({
            // The list is emptied before the request, so a failed or null result leaves it empty.
            // Success is still posted when the result is null.
            videoInfoList.clear()
            val list = repository.getVideoInfo(
                deviceName.value ?: "",
                filter.value.toString()
            )
            if (list != null) {
                videoInfoList.addAll(list)
                ToastUtils.showShort(MyApplication.instance, "监控设备:${list.size}条")
            }
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * In single-cell mode each record is its own page, so the page equals the index.
     */
    fun setVideoInfo() {
        videoState = 1
        currentPage = index
        pageSize.value = videoInfoList.size
    }

    fun getVideoInfo(position: Int) = videoInfoList[position]


    fun setVideoInfo4() {
        videoState = 4
        // A page here shows four cells, so the current page is the index divided by four. For
        // example, index 6 gives page 1 and index 8 gives page 2.
        currentPage = index / 4
        // This rounds up: 10 records give 10 / 4 = 2 with remainder 2, so 3 pages, the last
        // holding two.
        pageSize.value =
            if (videoInfoList.size % 4 == 0) videoInfoList.size / 4 else videoInfoList.size / 4 + 1

    }

    /**
     * Page position covers indices position * 4 to position * 4 + 3, cut short at the end. For
     * example, page 2 of 10 records holds indices 8 and 9.
     */
    fun getVideoInfo4(position: Int): ArrayList<VideoInfo> {

        val list = ArrayList<VideoInfo>()
        for (i in position * 4 until position * 4 + 4) {
            if (i >= videoInfoList.size) break
            list.add(videoInfoList[i])
        }

        // Index 6 on page 1 (indices 4 to 7) gives slot 2; a page that lacks the selected record
        // gives slot 0.
        currentPosition = list.indexOf(videoInfoList[index]).let {
            if (it == -1) 0 else it
        }
        return list
    }

    fun setVideoInfo9() {
        videoState = 9
        // This is the nine-cell layout, so the page is the index divided by nine. For example,
        // index 16 gives page 1 and index 18 gives page 2.
        currentPage = index / 9
        // For example, 20 records give 20 / 9 = 2 with remainder 2, so 3 pages.
        pageSize.value =
            if (videoInfoList.size % 9 == 0) videoInfoList.size / 9 else videoInfoList.size / 9 + 1
    }

    fun getVideoInfo9(position: Int): ArrayList<VideoInfo> {

        val list = ArrayList<VideoInfo>()
        // Page 1 covers indices 9 to 17, or fewer if the list ends sooner.
        for (i in position * 9 until position * 9 + 9) {
            if (i >= videoInfoList.size) break
            list.add(videoInfoList[i])
        }
        // Index 16 on page 1 sits at slot 7; on other pages the slot falls back to 0.
        currentPosition = list.indexOf(videoInfoList[index]).let {
            if (it == -1) 0 else it
        }
        return list
    }


    /**
     * This is the single-cell mode for the camera channels loaded by getChannel instead of the
     * video records.
     */
    fun setVideoInfo2() {
        videoState = 1
        currentPage = index
        pageSize.value = videoChannelList.size
    }

    fun getVideoInfo2(position: Int) = videoChannelList[position]

    /**
     * This is the channel version of the four-cell layout, with the same rounding up of the page
     * count.
     */
    fun setVideoInfo24() {
        videoState = 4
        currentPage = index / 4
        pageSize.value =
            if (videoChannelList.size % 4 == 0) videoChannelList.size / 4 else videoChannelList.size / 4 + 1

    }

    fun getVideoInfo24(position: Int): ArrayList<EZCameraInfo> {

        val list = ArrayList<EZCameraInfo>()
        for (i in position * 4 until position * 4 + 4) {
            if (i >= videoChannelList.size) break
            list.add(videoChannelList[i])
        }

        // indexOf finds the selected channel by equals, and 0 is used when this page lacks it.
        currentPosition = list.indexOf(videoChannelList[index]).let {
            if (it == -1) 0 else it
        }
        return list
    }

    /**
     * This is the channel version of the nine-cell layout.
     */
    fun setVideoInfo29() {
        videoState = 9
        currentPage = index / 9
        pageSize.value =
            if (videoChannelList.size % 9 == 0) videoChannelList.size / 9 else videoChannelList.size / 9 + 1
    }

    /**
     * This slices nine channels per page, stopping at the end of the list.
     */
    fun getVideoInfo29(position: Int): ArrayList<EZCameraInfo> {

        val list = ArrayList<EZCameraInfo>()
        for (i in position * 9 until position * 9 + 9) {
            if (i >= videoChannelList.size) break
            list.add(videoChannelList[i])
        }
        currentPosition = list.indexOf(videoChannelList[index]).let {
            if (it == -1) 0 else it
        }
        return list
    }


    /**
     * The request reports through callbacks: success is only logged, a failure shows a toast, and
     * nothing is returned to the caller.
     */
    fun setLastFrameUrl(url: String, guid: String) {
        repository.setLastFrameUrl(url, guid, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String) {
                LogUtils.e("更新封面图成功")
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(MyApplication.instance, "更新封面图：$s")
            }
        })
    }

    /**
     * Like setLastFrameUrl, this sends the level with the guid and only logs or toasts the
     * outcome.
     */
    fun setVideoDefinition(guid: String, level: Int) {
        repository.setVideoDefinition(guid, level, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String) {
                LogUtils.e("回调清晰度")
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(MyApplication.instance, "回调清晰度：$s")
            }
        })
    }

    fun setVideoVoice(guid: String, isVoice: Int) {
        repository.setVideoVoice(guid, isVoice, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String) {
                LogUtils.e("回调音频")
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(MyApplication.instance, "回调音频：$s")
            }
        })
    }


    /**
     * This code is passed unchanged as the event source query in getEventSource.
     */
    var eventSourceCode = 6
    var eventList = mutableListOf<EventStatus>()
    fun getEventSource() {
        // The list is rebuilt with a preselected "all" entry first, so that entry is present even
        // when the request fails. Server items follow it, and a null result adds none.
        eventList.clear()
        eventList.add(EventStatus("", "", "全部", true))
        repository.getEventSource(
            eventSourceCode,
            object : HttpSubscriber<List<EventStatus>>() {
                override fun onSuccess(t: List<EventStatus>?) {
                    eventList.addAll(t ?: listOf())
                }

                override fun onFailed(s: String) {
                    ToastUtils.showShort(
                        MyApplication.instance,
                        "筛选数据获取失败：$s"
                    )
                }

            })
    }

    fun bindingDevice(result: String) {
        // fromScan yields null for unusable scan text; in that case the method shows a toast and
        // sends no request.
        val bean = AloneDeviceBind.fromScan(result) ?: run {
            ToastUtils.showShort(MyApplication.instance, "二维码无效")
            return
        }
        // Three fields of the scanned binding go into the request body.
        val json = JsonObject().apply {
            addProperty("AppUserGuid", bean.appUserGuid)
            addProperty("DeviceGuid", bean.deviceGuid)
            addProperty("DeviceTypeName", bean.type)
        }
        launchOnMain({
            val msg = repository.bindAloneDevice(json)
            ToastUtils.showShort(MyApplication.instance, msg)
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }


    /**
     * The two lists are kept parallel: floor[i] is the floor list of build[i]. Each call appends
     * to both.
     */
    var build = mutableListOf<BuildAndFloor>()
    var floor = mutableListOf<List<BuildAndFloor>>()
    fun getBuildAndFloor() {
        launchOnMain({
            val list = repository.getBuildAndFloor()
            if (list != null) {
                build.addAll(list)
                list.forEach {
                    floor.add(it.floorList)
                }
            }
        }, {
            ToastUtils.showShort(MyApplication.instance, "建筑楼层获取失败：$it")
        })
    }

    var useType = arrayListOf<DeviceUse>()
    var useDialog = arrayListOf<DialogSelect>()
    var useTypeNow = MutableLiveData<DeviceUse>()
    /**
     * useDialog mirrors useType entry by entry, with entry i carrying index i. Only the first
     * entry is marked selected and becomes useTypeNow, and an empty result leaves useTypeNow
     * unset.
     */
    fun getUseType() {
        launchOnMain({
            val list = repository.getUseType()
            if (list != null) {
                useType.addAll(list)
                useType.forEachIndexed { index, type ->
                    useDialog.add(
                        DialogSelect(
                            index == 0,
                            index,
                            type.statusText
                        )
                    )
                    if (index == 0) {
                        useTypeNow.value = type
                    }
                }
            }
        }, {
            ToastUtils.showShort(MyApplication.instance, "建筑楼层获取失败：$it")
        })
    }

    /**
     * On success requestStatus is posted so an observer can react; failures show a toast only.
     */
    fun postVideo(json: JsonObject) {
        launchOnMain({
            repository.postVideo(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * This follows the same outcome handling as postVideo for the unit request.
     */
    fun postVideoUnit(json: JsonObject) {
        launchOnMain({
            repository.postVideoUnit(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

}
