/*
 * Declares the Retrofit endpoint contract for device calls: independent devices, smart-electricity
 * lines, scenes, arming, timers, self-check, video, smart-home and sound-light devices. Retrofit
 * generates the implementation from the interface. Each method turns its arguments into path
 * segments, query pairs, form fields or a JSON body, resolves the relative path against the base
 * URL, and decodes the reply into an HttpResult wrapping the bean. Suspend methods are awaited
 * inside a coroutine. Flowable methods return a cold stream that sends the request only once
 * subscribed. The interface keeps no state between calls, so any order, such as reading a setting
 * before updating it, is up to the caller.
 */
package com.welvato.peoplesafe.model.remote.api

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.device.AccessToken
import com.welvato.peoplesafe.model.bean.device.AloneDevice
import com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail
import com.welvato.peoplesafe.model.bean.device.AloneDeviceEdit
import com.welvato.peoplesafe.model.bean.device.AloneDeviceSet
import com.welvato.peoplesafe.model.bean.device.AloneDeviceSetPut
import com.welvato.peoplesafe.model.bean.device.DeviceSetInfo
import com.welvato.peoplesafe.model.bean.device.DeviceUse
import com.welvato.peoplesafe.model.bean.device.FireFacilities
import com.welvato.peoplesafe.model.bean.device.FireLineDetail
import com.welvato.peoplesafe.model.bean.device.HostDeviceAll
import com.welvato.peoplesafe.model.bean.device.IntellectOneSwitch
import com.welvato.peoplesafe.model.bean.device.IntellectPower
import com.welvato.peoplesafe.model.bean.device.IntellectPowerChart
import com.welvato.peoplesafe.model.bean.device.IntellectPowerTrend
import com.welvato.peoplesafe.model.bean.device.IntelligentWarning
import com.welvato.peoplesafe.model.bean.device.NetworkDevice
import com.welvato.peoplesafe.model.bean.device.NormalDevice
import com.welvato.peoplesafe.model.bean.device.NormalDeviceDetail
import com.welvato.peoplesafe.model.bean.device.Operator
import com.welvato.peoplesafe.model.bean.device.SceneControl
import com.welvato.peoplesafe.model.bean.device.SceneControlDetail
import com.welvato.peoplesafe.model.bean.device.SelfCheck
import com.welvato.peoplesafe.model.bean.device.SmartDevice
import com.welvato.peoplesafe.model.bean.device.SmartElectricity
import com.welvato.peoplesafe.model.bean.device.SmartElectricityAll
import com.welvato.peoplesafe.model.bean.device.SmartElectricityAlone
import com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail
import com.welvato.peoplesafe.model.bean.device.SmartElectricityLineDetail
import com.welvato.peoplesafe.model.bean.device.SmartElectricityLineSet
import com.welvato.peoplesafe.model.bean.device.SmartHome
import com.welvato.peoplesafe.model.bean.device.SmartHomeDetail
import com.welvato.peoplesafe.model.bean.device.SmartHomeEvent
import com.welvato.peoplesafe.model.bean.device.SmartHomeExecutor
import com.welvato.peoplesafe.model.bean.device.SmartMake
import com.welvato.peoplesafe.model.bean.device.SmartMakeDetail
import com.welvato.peoplesafe.model.bean.device.SoundLightDevice
import com.welvato.peoplesafe.model.bean.device.TimeControl
import com.welvato.peoplesafe.model.bean.device.TimeControlDetail
import com.welvato.peoplesafe.model.bean.device.VideoInfo
import com.welvato.peoplesafe.model.bean.device.WisdomWater
import com.welvato.peoplesafe.model.bean.device.WisdomWaterAll
import com.welvato.peoplesafe.model.bean.device.WisdomWaterDetail

import io.reactivex.Flowable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DeviceService {

    //region 设备
    /**
     * 独立设备
     */
    @GET("rm/val/produce/{imeiNo}")
    suspend fun getAloneDeviceOperator(@Path("imeiNo") imeiNo: String): HttpResult<List<Operator>>

    /**
     * The JsonObject is written out as the whole request body, and nothing here checks its field
     * names against what rm/device/add expects. Because this is a suspend function, Retrofit
     * throws an HttpException on a non-2xx status. Only 2xx replies are decoded into
     * HttpResult<String>.
     */
    @POST("rm/device/add")
    suspend fun postAloneDevice(@Body jsonObject: JsonObject): HttpResult<String>

    @PUT("rm/relateAppUserDevice/binding")
    suspend fun bindAloneDevice(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * deviceGuid is sent as ?deviceGuid=… and the reply is a list, one AloneDeviceSet per entry.
     * The matching write, putAloneDeviceSet, takes a typed AloneDeviceSetPut rather than the
     * JsonObject most writes here use.
     */
    @GET("rm/monitorSet/get")
    suspend fun getAloneDeviceSet(@Query("deviceGuid") deviceGuid: String): HttpResult<List<AloneDeviceSet>>

    /**
     * The AloneDeviceSetPut bean is serialized by the Retrofit converter, so its property names
     * become the JSON keys sent to rm/monitorSet/update. Renaming a property changes what the
     * server receives.
     */
    @PUT("rm/monitorSet/update")
    suspend fun putAloneDeviceSet(@Body bean: AloneDeviceSetPut): HttpResult<String>

    /**
     * Query pairs follow parameter order, and the Int is written in decimal. For example, guid
     * "g1" and type 2 give rm/edit/get?deviceGuid=g1&type=2. The edited result goes back through
     * postAloneDeviceEdit.
     */
    @GET("rm/edit/get")
    suspend fun getDeviceDetail(@Query("deviceGuid") guid: String, @Query("type") type: Int): HttpResult<AloneDeviceEdit>

    /**
     * This POST writes to rm/edit/update, the sibling of the rm/edit/get read in getDeviceDetail.
     * The body is whatever JsonObject the caller builds, with no typed bean in between.
     */
    @POST("rm/edit/update")
    suspend fun postAloneDeviceEdit(@Body bean: JsonObject): HttpResult<String>

    /**
     * This sends the same deviceGuid query as getAloneDeviceSet but reads rm/monitorSetRecord/get.
     * The reply is a list of DeviceSetInfo records, not the current settings.
     */
    @GET("rm/monitorSetRecord/get")
    suspend fun getDeviceSetList(@Query("deviceGuid") guid: String): HttpResult<List<DeviceSetInfo>>

    /**
     * With no parameters, the request is just the path resolved against the base URL. The token is
     * read from HttpResult<AccessToken>.
     */
    @GET("flouride/accessToken")
    suspend fun getAccessToken(): HttpResult<AccessToken>

    /**
     * This call returns a Flowable rather than suspending, so nothing is sent until a subscriber
     * attaches, and each new subscription sends a fresh request. The query order is type then
     * deviceGuid, the reverse of getDeviceDetail, e.g. ?type=2&deviceGuid=g1.
     */
    @GET("rm/aloneDevice/detaies")
    fun getAloneDeviceDetail(@Query("type") type: Int, @Query("deviceGuid") guid: String): Flowable<HttpResult<AloneDeviceDetail>>


    @DELETE("rm/wh/delete")
    suspend fun deleteSmartDevice(@Query("guid") guid: String): HttpResult<String>

    /**
     * With no arguments, the whole list comes back in one reply as a plain List. The list
     * endpoints further down take a query map and return a paged ResultList instead.
     */
    @GET("wh/wv/deviceList")
    suspend fun getSmartDevice(): HttpResult<List<SmartDevice>>

    /**
     * The JSON body goes to wh/deviceUpdate, a path outside the rm/ prefix used by the calls
     * above. The list and detail reads that follow mostly return Flowable, while the electricity
     * control calls are suspend functions.
     */
    @POST("wh/deviceUpdate")
    suspend fun postSmartDeviceSet(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 网关设备—可接入设备
     */
    @GET("device/connDevice/list")
    fun getNetworkDeviceList(): Flowable<HttpResult<List<NetworkDevice>>>

    /**
     * 普通监控设备
     */
    @GET("staticDevice/hostPageList")
    fun getFireFacilitiesNormalList(@QueryMap map: HashMap<String, Any>): Flowable<HttpResult<ResultList<NormalDevice>>>

    /**
     * 通用设备—消防-普通监控-详情
     */
    @GET("staticDevice/details")
    fun getFireNormalDetail(@Query("guid") guid: String): Flowable<HttpResult<NormalDeviceDetail>>

    /**
     * 智慧用水—监控设备列表
     */
    @GET("ww/monitorDevice/hostDevicePageList")
    fun getWisdomWaterList(@QueryMap map: HashMap<String, Any>): Flowable<HttpResult<ResultList<WisdomWater>>>

    /**
     * 智慧用水—监控设备—列表
     */
    @GET("ww/monitorDevice/DevicePageList")
    fun getWisdomWaterAllList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<WisdomWaterAll>>>

    /**
     * 智慧用水—监控设备—详情
     */
    @GET("ww/monitorDevice/details")
    fun getWisdomWaterDetail(@Query("deviceGuid") guid: String): Flowable<HttpResult<WisdomWaterDetail>>

    /**
     * 智慧用电—全部—监控
     */
    @GET("wg/monitorHost/hostPageList")
    fun getElectricityList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<SmartElectricity>>>

    /**
     * 智慧用电—全部—全部设备
     */
    @GET("wg/monitorDevice/hostPageList")
    fun getElectricityAllList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<SmartElectricityAll>>>

    /**
     * 智慧用电—独立—独立设备
     */
    @GET("wg/aloneDevice/hostPageList ")
    fun getElectricityAloneList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<SmartElectricityAlone>>>

    /**
     * 智慧用电—详情
     */
    @GET("wg/aloneDevice/{deviceGuid}/lectricalFireDetails")
    fun getElectricityDetail(@Path("deviceGuid") guid: String): Flowable<HttpResult<SmartElectricityDetail>>

    /**
     * 智慧用电—详情（独立）
     */
    @GET("wg/aloneDevice/{deviceGuid}/intelligentOpenDetails")
    fun getElectricityDetail2(@Path("deviceGuid") guid: String): Flowable<HttpResult<SmartElectricityDetail>>

    /**
     * 消防设施详情
     */
    @GET("fireAlarmDevice/hostPageList")
    fun getFireFacilitiesList(@Query("HostName") name: String, @Query("eventKind") guid: String): Flowable<HttpResult<List<FireFacilities>>>

    /**
     * 消防设施详情（独立）
     */
    @GET("aloneDevice/hostPageList")
    fun getFireFacilitiesAloneList(@QueryMap map: HashMap<String, Any>): Flowable<HttpResult<ResultList<AloneDevice>>>

    /**
     * 消防设施详情（全部）
     */
    @GET("fireAlarmDevice/list")
    fun getFireFacilitiesAllList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<HostDeviceAll>>>

    /**
     * 智能用电—线路设置
     */
    @GET("wg/aloneDevice/{deviceGuid}/line/{lineGuid}/editData")
    suspend fun getLineSet(@Path("deviceGuid") deviceGuid: String, @Path("lineGuid") lineGuid: String): HttpResult<SmartElectricityLineSet>

    /**
     * 智能用电—线路设置—编辑
     */
    @POST("wg/aloneDevice/line/editData")
    suspend fun postLineSet(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—智能报警
     */
    @GET("wa/monitorDevice/hostPageList")
    fun getIntelligentWarningList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<IntelligentWarning>>>

    /**
     * 智能用电—消防电气线路设置
     */
    @GET("wg/aloneDevice/{deviceGuid}/electricalFireList/get")
    suspend fun getFireLineDetail(@Path("deviceGuid") deviceGuid: String): HttpResult<FireLineDetail>

    /**
     * 智能用电—消防电气线路设置—提交
     */
    @PUT("wg/aloneDevice/electricalFireSet/update")
    suspend fun postAloneDeviceLineSet(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—智能用电—线路详情
     */
    @GET("wg/aloneDevice/{lineGuid}/intellectLineDetails")
    suspend fun getLineDetail(@Path("lineGuid") lineGuid: String): HttpResult<SmartElectricityLineDetail>

    /**
     * 智能用电—单键开关
     */
    @GET("wg/aloneDevice/{deviceGuid}/oneButtonSwitch/list")
    suspend fun getIntellectOneSwitch(@Path("deviceGuid") deviceGuid: String): HttpResult<List<IntellectOneSwitch>>

    /**
     * 智能用电—单键开关—操作
     */
    @POST("wg/aloneDevice/cmd/oneButtonSwitch")
    suspend fun postIntellectOneSwitch(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—设备电量
     */
    @GET("wg/aloneDevice/{deviceGuid}/intellectPwerList")
    suspend fun getIntellectPower(@Path("deviceGuid") deviceGuid: String): HttpResult<IntellectPower>

    /**
     * 智能用电—电量图
     */
    @GET("wg/aloneDevice/{deviceGuid}/intellectPwerStat")
    suspend fun getIntellectPowerChart(@Path("deviceGuid") deviceGuid: String): HttpResult<List<IntellectPowerChart>>

    /**
     * 智能用电—用电趋势
     */
    @GET("wg/aloneDevice/linePwerStat")
    suspend fun getIntellectPowerTrend(@QueryMap map: HashMap<String, String>): HttpResult<List<IntellectPowerTrend>>

    /**
     * 智能用电—场景控制
     */
    @GET("wg/aloneDevice/{deviceGuid}/intellectSceneControlList")
    suspend fun getSceneControl(@Path("deviceGuid") deviceGuid: String): HttpResult<List<SceneControl>>

    /**
     * 智能用电—场景控制—详情
     */
    @GET("wg/aloneDevice/intellectSceneControl/details")
    suspend fun getSceneControlDetail(@Query("sceneGuid") sceneGuid: String): HttpResult<SceneControlDetail>

    /**
     * 智能用电—场景控制—开关
     */
    @PUT("wg/aloneDevice/intellectSceneControl/{sceneGuid}/cmd")
    suspend fun putSceneControlSwitch(@Path("sceneGuid") sceneGuid: String): HttpResult<String>

    /**
     * 智能用电—场景控制—增
     */
    @POST("wg/aloneDevice/intellectSceneControl/add")
    suspend fun postSceneControl(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—场景控制—改
     */
    @PUT("wg/aloneDevice/intellectSceneControl/update")
    suspend fun putSceneControl(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—场景控制—删
     */
    @HTTP(method = "DELETE", path = "wg/aloneDevice/intellectSceneControl/delete", hasBody = true)
    suspend fun deleteSceneControl(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—智能布防
     */
    @GET("wg/aloneDevice/{deviceGuid}/IntellectWisdomLayoutList")
    suspend fun getSmartMake(@Path("deviceGuid") deviceGuid: String): HttpResult<List<SmartMake>>

    /**
     * 智能用电—智能布防—详情
     */
    @GET("wg/aloneDevice/intellectWisdomLayout/details")
    suspend fun getSmartMakeDetail(@Query("layoutGuid") layoutGuid: String): HttpResult<SmartMakeDetail>

    /**
     * 智能用电—智能布防—增
     */
    @POST("wg/aloneDevice/WisdomLayout/add")
    suspend fun postSmartMake(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—智能布防—删
     */
    @HTTP(method = "DELETE", path = "wg/aloneDevice/intellectWisdomLayout/delete", hasBody = true)
    suspend fun deleteSmartMake(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—智能布防—改
     */
    @PUT("wg/aloneDevice/WisdomLayout/update")
    suspend fun putSmartMake(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—智能用电—回路解绑
     */
    @HTTP(method = "DELETE", path = "rm/relateAppUserDevice/delete", hasBody = true)
    suspend fun relateUser(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智慧用电—解绑
     */
    @HTTP(method = "DELETE", path = "rm/delete", hasBody = true)
    suspend fun deleteDevice(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—自检
     */
    @GET("wg/aloneDevice/{deviceGuid}/intellectSelfCheck")
    suspend fun getSelfCheck(@Path("deviceGuid") deviceGuid: String): HttpResult<SelfCheck>

    /**
     * 智能用电—自检—提交
     */
    @PUT("wg/aloneDevice/intellectSelfCheck/update")
    suspend fun putSelfCheck(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—智能定时
     */
    @GET("wg/aloneDevice/{deviceGuid}/intellectTimingControlList")
    suspend fun getTimeControl(@Path("deviceGuid") deviceGuid: String): HttpResult<List<TimeControl>>

    /**
     * 智能用电—智能定时—详情
     */
    @GET("wg/aloneDevice/intellectTimingControl/details")
    suspend fun getTimeControlDetail(@Query("deviceGuid") deviceGuid: String, @Query("groupCode") groupCode: Int): HttpResult<TimeControlDetail>

    /**
     * 智能用电—智能定时—增
     */
    @POST("wg/aloneDevice/intellectTimingControl/add")
    suspend fun postTimeControl(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—智能定时—改
     */
    @PUT("wg/aloneDevice/intellectTimingControl/update")
    suspend fun putTimeControl(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智能用电—智能定时—删
     */
    @HTTP(method = "DELETE", path = "wg/aloneDevice/intellectTimingControl/delete", hasBody = true)
    suspend fun deleteTimeControl(@Body jsonObject: JsonObject): HttpResult<String>
    //endregion

    //region 视屏
    /**
     * 添加视屏
     */
    @POST("wv/monitorVideo/personal/add")
    suspend fun postVideo(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 查询视屏（设备名称）
     */
    @GET("wv/monitorVideo/pageList")
    suspend fun getVideoInfo(@Query("deviceName") deviceName: String, @Query("eventKind") guid: String): HttpResult<List<VideoInfo>>

    /**
     * 查询视屏（设备guid）
     */
    @GET("wv/monitorVideo/{deviceGuid}/detail")
    suspend fun getVideoInfo2(@Path("deviceGuid") deviceGuid: String): HttpResult<VideoInfo>

    /**
     * 视屏使用单位
     */
    @GET("dict/common/simple/typeList")
    suspend fun getUseType(@Query("TypeCode") typeCode: String = "VideoUse"): HttpResult<List<DeviceUse>>

    /**
     * 添加使用单位视屏
     */
    @POST("wv/monitorVideo/unit/add")
    suspend fun postVideoUnit(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 设置最后一帧图像
     */
    @POST("wv/updat/lastFrameUrl")
    @FormUrlEncoded
    fun setLastFrameUrl(@Field("LastFrameUrl") lastFrameUrl: String, @Field("Guid") guid: String): Flowable<HttpResult<String>>

    /**
     * 语音设置
     */
    @POST("wv/updat/isVoice")
    @FormUrlEncoded
    fun setVideoVoice(@Field("Guid") guid: String, @Field("IsVoice") isVoice: Int): Flowable<HttpResult<String>>

    /**
     * 视频画质
     */
    @POST("wv/updat/definition")
    @FormUrlEncoded
    fun setVideoDefinition(@Field("Guid") guid: String, @Field("Definition") definition: Int): Flowable<HttpResult<String>>
    //endregion

    //region 智能家居

    /**
     * 普通个人设备
     */
    @GET("aloneDevice/user/hostPageList")
    suspend fun getSmartHomeAloneList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<AloneDevice>>

    /**
     * 智能家居
     */
    @GET("wh/devicePageList")
    fun getSmartHomeList(@QueryMap map: HashMap<String, Any>): Flowable<HttpResult<ResultList<SmartHome>>>

    /**
     * 智慧家居-详情
     */
    @GET("wh/device/details")
    suspend fun getSmartHomeDetail(@Query("guid") guid: String): HttpResult<SmartHomeDetail>

    /**
     * 智慧家居-执行人
     */
    @GET("wh/department/staffList/get")
    suspend fun getExecutor(@Query("guid") guid: String): HttpResult<List<SmartHomeExecutor>>

    /**
     * 智慧家居-执行人-添加
     */
    @PUT("wh/device/authorize")
    suspend fun putExecutor(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智慧家居-添加
     */
    @POST("wh/device/add")
    suspend fun postSmartHome(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智慧家居-编辑
     */
    @PUT("wh/device/update")
    suspend fun putSmartHome(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 智慧家居-历史记录
     */
    @GET("event/user/aloneDevice/list")
    suspend fun getSmartHomeEventList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<SmartHomeEvent>>


    /**
     * 声光-添加
     */
    @POST("aloneDevice/sgsb/add")
    suspend fun postSoundLight(@Body jsonObject: JsonObject): HttpResult<String>

    /**
     * 声光-列表
     */
    @GET("aloneDevice/sgsb/pageList")
    suspend fun getSoundLightList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<SoundLightDevice>>

    /**
     * 声光-关联
     */
    @GET("aloneDevice/sgsb/correlation/list")
    suspend fun getSoundLight(@Query("deviceGuid") deviceGuid: String): HttpResult<List<SoundLightDevice>>

    /**
     * 声光-解绑
     */
    @HTTP(method = "DELETE", path = "aloneDevice/sgsb/delete", hasBody = true)
    suspend fun deleteSoundLight(@Body jsonObject: JsonObject): HttpResult<String>
    //endregion
}
