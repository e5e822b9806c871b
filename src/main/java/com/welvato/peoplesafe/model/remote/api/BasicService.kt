package com.welvato.peoplesafe.model.remote.api

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.basic.BuildAndFloor
import com.welvato.peoplesafe.model.bean.basic.DictBean
import com.welvato.peoplesafe.model.bean.basic.Executor
import com.welvato.peoplesafe.model.bean.basic.Feedback
import com.welvato.peoplesafe.model.bean.basic.Message
import com.welvato.peoplesafe.model.bean.basic.Region
import com.welvato.peoplesafe.model.bean.basic.ServiceQuestion
import com.welvato.peoplesafe.model.bean.basic.ServiceQuestion2
import com.welvato.peoplesafe.model.bean.basic.Version
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.bean.police.ResultStatus

import io.reactivex.Flowable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Http对应接口，此类方法主要为基础服务相关接口
 */
interface BasicService {

    //获取版本信息
    @GET("dict/versionGet")
    suspend fun getVersion(@Query("appType") type: Int = 1): HttpResult<Version>

    //获取区域信息
    @GET("dict/region/simple/list")
    suspend fun getRegion(): HttpResult<List<Region>>

    //提交意见反馈
    @POST("dict/feedBack/add")
    fun postFeedback(@Body bean: Feedback): Flowable<HttpResult<String>>

    //在线客服
    @GET("dict/online/service")
    suspend fun getUsername(): HttpResult<String>

    //获取疑难杂症
    @GET("dict/geussProblemGet/list")
    suspend fun getServiceQuestion(@Query("platformTypeEnum") type: Int = 1): HttpResult<List<ServiceQuestion>>

    //获取帮助文档
    @GET("dict/gethelpDocGet/list")
    suspend fun getServiceQuestion2(): HttpResult<List<ServiceQuestion2>>

    //上传崩溃日志信息
    @POST("dict/log/exception/android")
    suspend fun postCrashInfo(@Body jsonObject: JsonObject): HttpResult<String>

    //获取所有建筑和楼层
    @GET("dict/get/buildAndFloor/list")
    suspend fun getBuildAndFloor(): HttpResult<List<BuildAndFloor>>

    //获取推送状态
    @GET("appUser/isPush/get")
    suspend fun getPushState(): HttpResult<Int>

    //推送状态设置
    @PUT("appUser/isPush/edit")
    suspend fun setPushState(@Query("type") state: Int): HttpResult<String>

    //获取消息列表
    @GET("getUserMessage/pageList")
    suspend fun getMessageList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<Message>>

    //已读消息
    @POST("getUserMessage/IsRead")
    suspend fun readMessage(@Body guid: String): HttpResult<String>

    //获取字典范型表
    @GET("dict/common/simple/typeList")
    suspend fun getDictList(@Query("TypeCode") type: String): HttpResult<List<DictBean>>

    //获取事件状态
    @GET("dict/event/{eventSourceCode}/result/type/list")
    suspend fun getResultList(@Path("eventSourceCode") code: Int): HttpResult<List<ResultStatus>>

    //获取任务执行人和执行状态
    @GET("alone/task/executor/list")
    suspend fun getExecutor(): HttpResult<List<Executor>>

    //获取事件状态
    @GET("dict/system/status/list")
    suspend fun getEventList(@Query("eventSourceCode") code: Int, @Query("isDeviceOrEvent") type: Int): HttpResult<List<EventStatus>>
}
