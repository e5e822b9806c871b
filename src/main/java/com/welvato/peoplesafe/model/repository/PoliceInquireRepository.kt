/*
 * Wraps the remote police-inquiry and device endpoints so that callers get typed results instead
 * of raw service calls. Every method asks RetrofitClient.create for its service on each call and
 * keeps no fields, so calls share no state here and can run in any order. Suspend methods pass the
 * service's response to HttpCoroutine.init or initMessage, or to the inherited transform, and
 * return what that yields. The other methods compose the service's stream with
 * RxSchedulers.ioMain() and deliver the outcome to the supplied HttpSubscriber.
 */
package com.welvato.peoplesafe.model.repository

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.device.AccessToken
import com.welvato.peoplesafe.model.bean.device.VideoInfo
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.bean.police.PoliceInquireDetail
import com.welvato.peoplesafe.model.bean.police.PoliceInquireStatistic
import com.welvato.peoplesafe.model.bean.police.ResultStatus
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.DeviceService
import com.welvato.peoplesafe.model.remote.api.PoliceInquireService
import java.util.HashMap

/**
 * Inherits transform from BaseRepository, and the device calls near the end of the class rely on
 * it.
 */
class PoliceInquireRepository : BaseRepository() {

    /**
     * Fetches the statistic summary; anything HttpCoroutine.init throws propagates out of this
     * suspend call to the caller's coroutine.
     */
    suspend fun getStatisticDot(): PoliceInquireStatistic {
        // A new HttpCoroutine is made for each call and typed to the expected body, so concurrent
        // requests never share one instance.
        val httpCoroutine = HttpCoroutine<PoliceInquireStatistic>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        // The service call only builds the request value here; HttpCoroutine.init is what turns it
        // into the returned bean.
        return httpCoroutine.init(policeInquireService.getStatisticDot())
    }

    /**
     * Callback style: the method returns nothing and results reach the subscriber when the stream
     * emits. The constant 2 is always sent as the second argument, so callers cannot choose it.
     */
    fun getEventSource(code: Int, subscriber: HttpSubscriber<List<EventStatus>>) {
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        // subscribe with a subscriber returns no handle here, so any cancelling has to go through
        // the subscriber itself.
        policeInquireService.getEventSource(code, 2).compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    /**
     * Follows the same flow as getEventSource, but code is the only argument forwarded.
     */
    fun getResultSource(code: Int, subscriber: HttpSubscriber<List<ResultStatus>>) {
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        policeInquireService.getResultSource(code).compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    /**
     * This is the coroutine counterpart to getResultSource, yet it takes the code as a String and
     * calls a separate getProcessResult endpoint.
     */
    suspend fun getProcessResult(code: String): List<ResultStatus> {
        val httpCoroutine = HttpCoroutine<List<ResultStatus>>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getProcessResult(code))
    }

    /**
     * Sends the given JSON body unchanged. Unlike the detail lookups, it goes through initMessage
     * and returns a String instead of a parsed bean.
     */
    suspend fun postPoliceInquire(jsonObject: JsonObject): String {
        val httpCoroutine = HttpCoroutine<String>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.initMessage(policeInquireService.postPoliceInquire(jsonObject))
    }

    /**
     * 网络设备
     */
    suspend fun getNetworkDetail(map: HashMap<String, String>): PoliceInquireDetail {
        // Forwards the query map unchanged to the network-device detail endpoint. Each detail
        // method below has the same shape and differs only in the service method it calls, so a
        // new category means copying this pattern with its own endpoint.
        val httpCoroutine = HttpCoroutine<PoliceInquireDetail>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getNetworkDetail(map))
    }

    /**
     * 火灾设备-主机
     */
    suspend fun getFireHostDetail(map: HashMap<String, String>): PoliceInquireDetail {
        val httpCoroutine = HttpCoroutine<PoliceInquireDetail>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getFireHostDetail(map))
    }

    /**
     * 火灾设备-常规传感器
     */
    suspend fun getFireNormalDetail(map: HashMap<String, String>): PoliceInquireDetail {
        val httpCoroutine = HttpCoroutine<PoliceInquireDetail>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getFireNormalDetail(map))
    }

    /**
     * 火灾设备-独立式传感器
     */
    suspend fun getFireAloneDetail(map: HashMap<String, String>): PoliceInquireDetail {
        val httpCoroutine = HttpCoroutine<PoliceInquireDetail>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getFireAloneDetail(map))
    }

    /**
     * 消防水设备-主机
     */
    suspend fun getWaterHostDetail(map: HashMap<String, String>): PoliceInquireDetail {
        val httpCoroutine = HttpCoroutine<PoliceInquireDetail>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getWaterHostDetail(map))
    }

    /**
     * 消防水设备-常规传感器
     */
    suspend fun getWaterNormalDetail(map: HashMap<String, String>): PoliceInquireDetail {
        val httpCoroutine = HttpCoroutine<PoliceInquireDetail>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getWaterNormalDetail(map))
    }

    /**
     * 消防水设备-独立式传感器
     */
    suspend fun getWaterAloneDetail(map: HashMap<String, String>): PoliceInquireDetail {
        val httpCoroutine = HttpCoroutine<PoliceInquireDetail>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getWaterAloneDetail(map))
    }

    /**
     * 电器设备-主机
     */
    suspend fun getElectricityHostDetail(map: HashMap<String, String>): PoliceInquireDetail {
        val httpCoroutine = HttpCoroutine<PoliceInquireDetail>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getElectricityHostDetail(map))
    }

    /**
     * 电器设备-常规传感器
     */
    suspend fun getElectricityNormalDetail(map: HashMap<String, String>): PoliceInquireDetail {
        val httpCoroutine = HttpCoroutine<PoliceInquireDetail>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getElectricityNormalDetail(map))
    }

    /**
     * 电器设备-独立式传感器
     */
    suspend fun getElectricityAloneDetail(map: HashMap<String, String>): PoliceInquireDetail {
        val httpCoroutine = HttpCoroutine<PoliceInquireDetail>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getElectricityAloneDetail(map))
    }

    /**
     * 公共安全与特种设备-常规传感器
     */
    suspend fun getSecurityNormalDetail(map: HashMap<String, String>): PoliceInquireDetail {
        // The security category has only normal and alone lookups in this class; there is no host
        // variant like the fire, water and electricity groups have.
        val httpCoroutine = HttpCoroutine<PoliceInquireDetail>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getSecurityNormalDetail(map))
    }

    /**
     * 公共安全与特种设备-独立式传感器
     */
    suspend fun getSecurityAloneDetail(map: HashMap<String, String>): PoliceInquireDetail {
        val httpCoroutine = HttpCoroutine<PoliceInquireDetail>()
        val policeInquireService = RetrofitClient.create(PoliceInquireService::class.java)

        return httpCoroutine.init(policeInquireService.getSecurityAloneDetail(map))
    }

    // 获取Access Token
    suspend fun getAccessToken(): AccessToken {
        // Uses DeviceService instead of PoliceInquireService, and unwraps the result through
        // BaseRepository.transform instead of HttpCoroutine.
        val deviceService = RetrofitClient.create(DeviceService::class.java)
        // Failures from transform propagate to the caller, just as they do with HttpCoroutine.init
        // above.
        return transform(deviceService.getAccessToken())
    }

    // 获取监控链接
    suspend fun getVideoInfo2(guid: String): VideoInfo {
        // The guid is passed straight through, and the VideoInfo returned is whatever transform
        // produces from the response.
        val deviceService = RetrofitClient.create(DeviceService::class.java)
        return transform(deviceService.getVideoInfo2(guid))
    }

    // 设置视频清晰度
    fun setVideoDefinition(guid: String, level: Int, subscriber: HttpSubscriber<String>) {
        // level is forwarded as given, with no range check in this method, and the server's String
        // reply goes to the subscriber.
        val deviceService = RetrofitClient.create(DeviceService::class.java)
        deviceService.setVideoDefinition(guid, level).compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    // 设置视频声音
    fun setVideoVoice(guid: String, isVoice: Int, subscriber: HttpSubscriber<String>) {
        // isVoice is an Int flag passed on unchanged; this method does no conversion from a
        // Boolean.
        val deviceService = RetrofitClient.create(DeviceService::class.java)
        deviceService.setVideoVoice(guid, isVoice).compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

}
