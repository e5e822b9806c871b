/*
 * Backs the alarm inquiry screens: it holds the list filters, builds one paged alarm list per
 * device category, and fetches statistics, filter options, alarm details and camera playback info
 * through PoliceInquireRepository. The seven filter LiveData fields are handed by reference to
 * each data source factory, so changing a filter and then calling initList makes the next data
 * source read the new values. One of the get*List builders must run before dataList is read or
 * initList is called, because dataList is lateinit. Request outcomes are reported through
 * requestStatus, except where a toast or log is used instead.
 */
package com.welvato.peoplesafe.ui.policeInquire

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication.Companion.getInstance
import com.welvato.peoplesafe.model.bean.device.VideoInfo
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.bean.police.PoliceInquire
import com.welvato.peoplesafe.model.bean.police.PoliceInquireDetail
import com.welvato.peoplesafe.model.bean.police.PoliceInquireStatistic
import com.welvato.peoplesafe.model.bean.police.ResultStatus
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.PoliceInquireRepository
import com.welvato.peoplesafe.ui.policeInquire.electricity.ElectricityAloneListDataSource
import com.welvato.peoplesafe.ui.policeInquire.electricity.ElectricityHostListDataSource
import com.welvato.peoplesafe.ui.policeInquire.electricity.ElectricityNormalListDataSource
import com.welvato.peoplesafe.ui.policeInquire.fire.FireAloneListDataSource
import com.welvato.peoplesafe.ui.policeInquire.fire.FireHostListDataSource
import com.welvato.peoplesafe.ui.policeInquire.fire.FireNormalListDataSource
import com.welvato.peoplesafe.ui.policeInquire.home.DoorsAndWindowsListDataSource
import com.welvato.peoplesafe.ui.policeInquire.home.LightingListDataSource
import com.welvato.peoplesafe.ui.policeInquire.security.SecurityAloneListDataSource
import com.welvato.peoplesafe.ui.policeInquire.security.SecurityNormalListDataSource
import com.welvato.peoplesafe.ui.policeInquire.water.WaterAloneListDataSource
import com.welvato.peoplesafe.ui.policeInquire.water.WaterHostListDataSource
import com.welvato.peoplesafe.ui.policeInquire.water.WaterNormalListDataSource
import com.welvato.peoplesafe.utils.EncryptUtils.decryptAES
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.videogo.openapi.EZOpenSDK

class PoliceInquireViewModel(private val repository: PoliceInquireRepository) : BaseViewModel() {

    /**
     * Reassigned by every get*List builder, so observers must re-subscribe after switching
     * category; reading it before any builder has run throws.
     */
    lateinit var dataList: LiveData<PagedList<PoliceInquire>>

    /**
     * Filter values start as empty strings, which the data sources receive unchanged when no
     * filter has been chosen.
     */
    var search: MutableLiveData<String> = MutableLiveData("")
    /**
     * Only the factories for fire alone, water normal, water alone, electricity alone, security
     * alone and doors and windows receive this filter; the other lists ignore it.
     */
    var deviceGuid: MutableLiveData<String> = MutableLiveData("")
    var isProcess: MutableLiveData<String> = MutableLiveData("")
    var event: MutableLiveData<String> = MutableLiveData("")
    var result: MutableLiveData<String> = MutableLiveData("")
    var begin: MutableLiveData<String> = MutableLiveData("")
    var end: MutableLiveData<String> = MutableLiveData("")

    /**
     * Filled by getEventSource; entries are appended and never cleared, so each call adds another
     * placeholder followed by the server items.
     */
    var eventList: MutableList<EventStatus> = mutableListOf()
    /**
     * Shared by getResultSource and getPoliceInquireDetail, which both append to it.
     */
    var resultList: MutableList<ResultStatus> = mutableListOf()

    /**
     * Must be set before getEventSource or getResultSource runs, since both send it as the request
     * parameter.
     */
    var eventSourceCode: Int = 0

    var statistic: MutableLiveData<PoliceInquireStatistic> = MutableLiveData()

    /**
     * Sets statistic directly with value rather than postValue, relying on launchOnMain running
     * the block on the main thread; on failure only a toast is shown and statistic keeps its old
     * value.
     */
    fun getStatisticDot() {
        launchOnMain({
            statistic.value = repository.getStatisticDot()
        }, { msg ->
            ToastUtils.showShort(getInstance(), msg)
        })
    }

    /**
     * Invalidating the current data source makes the paging factory create a fresh one, which
     * reloads from the first page using the current filter values; if no page list has been built
     * yet, value is null and nothing happens.
     */
    fun initList() {
        dataList.value?.dataSource?.invalidate()
    }

    /*-------------------------------无线网---------------------------------*/

    fun getNetworkList() {
        // Each builder pairs a factory with listStatus so that the data source can report its
        // loading state through the same object the page list uses.
        dataList = makePagedList(
            NetworkListDataSource.Factory(search, isProcess, event, result, begin, end, listStatus),
            listStatus
        )
    }

    /*-------------------------------火警---------------------------------*/

    fun getFireHostList() {
        dataList = makePagedList(
            FireHostListDataSource.Factory(search, isProcess, event, result, begin, end, listStatus),
            listStatus
        )
    }

    fun getFireNormalList() {
        dataList = makePagedList(
            FireNormalListDataSource.Factory(search, isProcess, event, result, begin, end, listStatus),
            listStatus
        )
    }

    fun getFireAloneList() {
        dataList = makePagedList(
            FireAloneListDataSource.Factory(
                search,
                deviceGuid,
                isProcess,
                event,
                result,
                begin,
                end,
                listStatus
            ), listStatus
        )
    }

    /*-------------------------------水浸---------------------------------*/

    fun getWaterHostList() {
        dataList = makePagedList(
            WaterHostListDataSource.Factory(
                search,
                isProcess,
                event,
                result,
                begin,
                end,
                listStatus
            ), listStatus
        )
    }

    fun getWaterNormalList() {
        dataList = makePagedList(
            WaterNormalListDataSource.Factory(
                search,
                deviceGuid,
                isProcess,
                event,
                result,
                begin,
                end,
                listStatus
            ), listStatus
        )
    }

    fun getWaterAloneList() {
        dataList = makePagedList(
            WaterAloneListDataSource.Factory(
                search,
                deviceGuid,
                isProcess,
                event,
                result,
                begin,
                end,
                listStatus
            ), listStatus
        )
    }

    /*-------------------------------电气火灾---------------------------------*/

    fun getElectricityHostList() {
        dataList = makePagedList(
            ElectricityHostListDataSource.Factory(
                search,
                isProcess,
                event,
                result,
                begin,
                end,
                listStatus
            ), listStatus
        )
    }

    fun getElectricityNormalList() {
        dataList = makePagedList(
            ElectricityNormalListDataSource.Factory(
                search,
                isProcess,
                event,
                result,
                begin,
                end,
                listStatus
            ), listStatus
        )
    }

    fun getElectricityAloneList() {
        dataList = makePagedList(
            ElectricityAloneListDataSource.Factory(
                search,
                deviceGuid,
                isProcess,
                event,
                result,
                begin,
                end,
                listStatus
            ), listStatus
        )
    }

    /*-------------------------------安全生产---------------------------------*/

    fun getSecurityNormalList() {
        dataList = makePagedList(
            SecurityNormalListDataSource.Factory(
                search,
                isProcess,
                event,
                result,
                begin,
                end,
                listStatus
            ), listStatus
        )
    }

    fun getSecurityAloneList() {
        dataList = makePagedList(
            SecurityAloneListDataSource.Factory(
                search,
                deviceGuid,
                isProcess,
                event,
                result,
                begin,
                end,
                listStatus
            ), listStatus
        )
    }

    /*-------------------------------智慧家居---------------------------------*/

    fun getDoorsAndWindowsList() {
        dataList = makePagedList(
            DoorsAndWindowsListDataSource.Factory(
                search,
                deviceGuid,
                isProcess,
                event,
                result,
                begin,
                end,
                listStatus
            ), listStatus
        )
    }

    fun getLightingList() {
        dataList = makePagedList(
            LightingListDataSource.Factory(
                search,
                isProcess,
                event,
                result,
                begin,
                end,
                listStatus
            ), listStatus
        )
    }

    /*-------------------------------事件接口---------------------------------*/
    fun getEventSource() {
        // The placeholder is added before the request so it stays first, ahead of the server items
        // that arrive later in onSuccess.
        eventList.add(EventStatus("", "", "全部", true))
        repository.getEventSource(eventSourceCode, object : HttpSubscriber<List<EventStatus>>() {
            override fun onSuccess(t: List<EventStatus>?) {
                // A null body adds nothing, which leaves only the placeholder in the list.
                eventList.addAll(t ?: listOf())
            }

            override fun onFailed(s: String) {
                requestStatus.postValue(RequestStatus.Error(s))
            }
        })
    }

    /*-------------------------------结果接口---------------------------------*/
    fun getResultSource() {
        // Same pattern as getEventSource: the placeholder goes in first, then the server results
        // are appended on success.
        resultList.add(ResultStatus("全部", "", true))
        repository.getResultSource(eventSourceCode, object : HttpSubscriber<List<ResultStatus>>() {
            override fun onSuccess(t: List<ResultStatus>?) {
                resultList.addAll(t ?: listOf())
            }

            override fun onFailed(s: String) {
                requestStatus.postValue(RequestStatus.Error(s))
            }
        })
    }

    /*-------------------------------处理接警接口---------------------------------*/

    fun postPoliceInquire(json: JsonObject) {
        // Success is posted only after the repository call returns without error; any failure goes
        // to the second lambda as a message and is posted as Error instead.
        launchOnMain({
            repository.postPoliceInquire(json)
            requestStatus.postValue(RequestStatus.Success)
        }, { s: String ->
            requestStatus.postValue(RequestStatus.Error(s))
        })
    }

    /*-------------------------------看现场接口---------------------------------*/
    var isLogin: Boolean = false
    /**
     * Set by getVideoInfo; callers should read it only after a Success status, because it is reset
     * to null at the start of each request.
     */
    var videoInfo: VideoInfo? = null
    fun getVideoInfo(guid: String) {
        // Cleared before the request so that, if the call fails, the caller does not see the
        // camera info of an earlier guid.
        videoInfo = null
        launchOnMain({
            // SDK setup runs once per view model. isLogin turns true only after getVideoInfo2
            // succeeds, so a failed call repeats the setup next time. If the token is null, the
            // setup is skipped and isLogin stays false.
            var ready = isLogin
            if (!isLogin) {
                val token = repository.getAccessToken()
                if (token != null) {
                    EZOpenSDK.showSDKLog(true)
                    EZOpenSDK.enableP2P(false)
                    // Both the app key and the access token arrive encrypted and are decrypted
                    // just before they are handed to the SDK.
                    EZOpenSDK.initLib(getInstance(), decryptAES(token.appKey))
                    EZOpenSDK.getInstance().setAccessToken(decryptAES(token.accessToken))
                    ready = true
                }
            }
            videoInfo = repository.getVideoInfo2(guid)
            isLogin = ready
            requestStatus.postValue(RequestStatus.Success)
        }, { s: String ->
            ToastUtils.showShort(getInstance(), s)
        })
    }

    /*-------------------------------监控调节清晰度---------------------------------*/
    fun setVideoDefinition(guid: String, level: Int) {
        // Fire-and-forget: the outcome is only logged or shown as a toast, and requestStatus is
        // not touched.
        repository.setVideoDefinition(guid, level, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                LogUtils.e("回调清晰度")
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(getInstance(), "回调清晰度：" + s)
            }
        })
    }

    /*-------------------------------监控调节音频---------------------------------*/
    fun setVideoVoice(guid: String, isVoice: Int) {
        // Same pattern as setVideoDefinition, with isVoice passed through unchanged as an integer.
        repository.setVideoVoice(guid, isVoice, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                LogUtils.e("回调音频")
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(getInstance(), "回调音频：" + s)
            }
        })
    }

    val detail: MutableLiveData<PoliceInquireDetail> = MutableLiveData()

    /**
     * type selects the detail endpoint, guid is the alarm record, event and device name the server
     * tables to query, and code picks the process results to fetch afterwards.
     */
    fun getPoliceInquireDetail(
        type: Int,
        guid: String,
        event: String,
        device: String,
        code: String
    ) {
        val map = hashMapOf<String, String>()
        map["guid"] = guid
        map["alarmEventTable"] = event
        map["alarmDeviceTable"] = device
        launchOnMain({
            // Codes follow category and level: 0 is network, 21 to 23 are fire host, normal and
            // alone, 31 to 33 are water, 41 to 43 are electricity, and 51 is security normal. For
            // example, type 32 calls getWaterNormalDetail. Any other value, including 52 or an
            // unknown code, falls through to the security alone detail.
            detail.value = when (type) {
                0 -> repository.getNetworkDetail(map)
                21 -> repository.getFireHostDetail(map)
                22 -> repository.getFireNormalDetail(map)
                23 -> repository.getFireAloneDetail(map)
                31 -> repository.getWaterHostDetail(map)
                32 -> repository.getWaterNormalDetail(map)
                33 -> repository.getWaterAloneDetail(map)
                41 -> repository.getElectricityHostDetail(map)
                42 -> repository.getElectricityNormalDetail(map)
                43 -> repository.getElectricityAloneDetail(map)
                51 -> repository.getSecurityNormalDetail(map)
                else -> repository.getSecurityAloneDetail(map)
            }
            // Runs only after the detail request succeeds; a null result adds nothing, and the
            // returned items are appended after any entries already in resultList.
            repository.getProcessResult(code)?.let { resultList.addAll(it) }
            // SuccessMulti(1) is posted instead of plain Success so observers can tell this
            // completion apart from the others; failures reach the empty error lambda and post no
            // status.
            requestStatus.postValue(RequestStatus.SuccessMulti(1))
        }, {
        })
    }
}
