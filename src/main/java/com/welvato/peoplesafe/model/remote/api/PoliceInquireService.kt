package com.welvato.peoplesafe.model.remote.api

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.bean.police.PoliceInquire
import com.welvato.peoplesafe.model.bean.police.PoliceInquireDetail
import com.welvato.peoplesafe.model.bean.police.PoliceInquireStatistic
import com.welvato.peoplesafe.model.bean.police.ResultStatus

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**告警查询
 */
interface PoliceInquireService {

    /**告警查询*/
    @POST("event/process")
    suspend fun postPoliceInquire(@Body jsonObject: JsonObject): HttpResult<String>

    /**事件源**/
    @GET("dict/device/screen/list")
    fun getEventSource(@Query("eventSourceCode") code: Int, @Query("isDeviceOrEvent") type: Int): Flowable<HttpResult<List<EventStatus>>>

    /**处置结果**/
    @GET("dict/event/{eventSourceCode}/result/type/list")
    fun getResultSource(@Path("eventSourceCode") code : Int) : Flowable<HttpResult<List<ResultStatus>>>

    /**处置结果*/
    @GET("dict/event/alarm/{eventTypeCode}/result/type/list")
    suspend fun getProcessResult(@Path("eventTypeCode") code: String): HttpResult<List<ResultStatus>>

    /**电警报警列表**/
    @GET("event/wga/device/list")
    fun getElectricityNormalList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**电警报警详情**/
    @GET("event/wga/device/detail")
    suspend fun getElectricityNormalDetail(@QueryMap map: HashMap<String, String>): HttpResult<PoliceInquireDetail>

    /**电警处置**/
    @POST("event/wga/device/process")
    fun postElectricityNormalPolice(@Body jsonObject: JsonObject): Flowable<HttpResult<String>>

    /**电警报警列表**/
    @GET("event/wga/host/list")
    fun getElectricityHostList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**电警报警详情**/
    @GET("event/wga/host/detail")
    suspend fun getElectricityHostDetail(@QueryMap map: HashMap<String, String>): HttpResult<PoliceInquireDetail>

    /**电警处置**/
    @POST("event/wga/host/process")
    fun postElectricityHostPolice(@Body jsonObject: JsonObject): Flowable<HttpResult<String>>

    /**电警报警列表**/
    @GET("event/wga/aloneDevice/list")
    fun getElectricityAloneList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**电警报警详情**/
    @GET("event/wga/aloneDevice/detail")
    suspend fun getElectricityAloneDetail(@QueryMap map: HashMap<String, String>): HttpResult<PoliceInquireDetail>

    /**电警处置**/
    @POST("event/wga/aloneDevice/process")
    fun postElectricityAlonePolice(@Body jsonObject: JsonObject): Flowable<HttpResult<String>>

    /**消防报警详情**/
    @GET("event/rma/device/detail")
    suspend fun getFireNormalDetail(@QueryMap map: HashMap<String, String>): HttpResult<PoliceInquireDetail>

    /**消防处置**/
    @POST("event/rma/device/process")
    fun postFireNormalPolice(@Body jsonObject: JsonObject): Flowable<HttpResult<String>>

    /**消防报警详情**/
    @GET("event/rma/host/detail")
    suspend fun getFireHostDetail(@QueryMap map: HashMap<String, String>): HttpResult<PoliceInquireDetail>

    /**消防处置**/
    @POST("event/rma/host/process")
    fun postFireHostPolice(@Body jsonObject: JsonObject): Flowable<HttpResult<String>>

    /**消防详情**/
    @GET("event/rma/aloneDevice/detail")
    suspend fun getFireAloneDetail(@QueryMap map: HashMap<String, String>): HttpResult<PoliceInquireDetail>

    /**消防处置**/
    @POST("event/rma/aloneDevice/process ")
    fun postFireAlonePolice(@Body jsonObject: JsonObject): Flowable<HttpResult<String>>

    /**消防报警列表**/
    @GET("event/rma/device/list")
    fun getFireNormalList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**消防报警列表**/
    @GET("event/rma/host/list")
    fun getFireHostList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**消防报警列表**/
    @GET("event/rma/aloneDevice/list")
    fun getFireAloneList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**门窗未关报警列表**/
    @GET("event/wha/doorOrWindows/record/list")
    fun getDoorsAndWindowsList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**交流异常报警列表**/
    @GET("event/wha/lighting/record/list")
    fun getLightingList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>


    /**隔离取电账户报警列表**/
    @GET("event/rma/connDevice/list")
    fun getNetworkPoliceList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**隔离取电账户详情**/
    @GET("event/rma/connDevice/detail")
    suspend fun getNetworkDetail(@QueryMap map: HashMap<String, String>): HttpResult<PoliceInquireDetail>

    /**电/消/防告警单位统计**/
    @GET("event/alarm/statis")
    suspend fun getStatisticDot(): HttpResult<PoliceInquireStatistic>

    /**安防报警列表**/
    @GET("event/wva/device/list")
    fun getSecurityNormalList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**安防报警详情**/
    @GET("event/wva/device/detail")
    suspend fun getSecurityNormalDetail(@QueryMap map: HashMap<String, String>): HttpResult<PoliceInquireDetail>

    /**安防处置**/
    @POST("event/wva/device/process")
    fun postSecurityNormalPolice(@Body jsonObject: JsonObject): Flowable<HttpResult<String>>

    /**安防报警列表**/
    @GET("event/wva/aloneDevice/list")
    fun getSecurityAloneList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**安防报警详情**/
    @GET("event/wva/aloneDevice/detail")
    suspend fun getSecurityAloneDetail(@QueryMap map: HashMap<String, String>): HttpResult<PoliceInquireDetail>

    /**安防处置**/
    @POST("event/wva/aloneDevice/process")
    fun postSecurityAlonePolice(@Body jsonObject: JsonObject): Flowable<HttpResult<String>>

    /**水防报警列表**/
    @GET("event/wwa/device/list")
    fun getWaterNormalList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**水防报警详情**/
    @GET("event/wwa/device/detail")
    suspend fun getWaterNormalDetail(@QueryMap map: HashMap<String, String>): HttpResult<PoliceInquireDetail>

    /**水防处置**/
    @POST("event/wwa/device/process")
    fun postWaterNormalPolice(@Body jsonObject: JsonObject): Flowable<HttpResult<String>>

    /**水防报警列表**/
    @GET("event/wwa/host/list")
    fun getWaterHostList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**水防报警详情**/
    @GET("event/wwa/host/detail")
    suspend fun getWaterHostDetail(@QueryMap map: HashMap<String, String>): HttpResult<PoliceInquireDetail>

    /**水防处置**/
    @POST("event/wwa/host/process")
    fun postWaterHostPolice(@Body jsonObject: JsonObject): Flowable<HttpResult<String>>

    /**水防报警列表**/
    @GET("event/wwa/aloneDevice/list")
    fun getWaterAloneList(@QueryMap map: HashMap<String, String>): Flowable<HttpResult<ResultList<PoliceInquire>>>

    /**水防报警详情**/
    @GET("event/wwa/aloneDevice/detail")
    suspend fun getWaterAloneDetail(@QueryMap map: HashMap<String, String>): HttpResult<PoliceInquireDetail>

    /**水防处置**/
    @POST("event/wwa/aloneDevice/process")
    fun postWaterAlonePolice(@Body jsonObject: JsonObject): Flowable<HttpResult<String>>
}
