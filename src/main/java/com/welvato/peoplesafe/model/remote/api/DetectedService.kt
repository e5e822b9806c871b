package com.welvato.peoplesafe.model.remote.api

import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.detected.DetectedDetail
import com.welvato.peoplesafe.model.bean.detected.DetectedDevice
import com.welvato.peoplesafe.model.bean.detected.DetectedMain
import com.welvato.peoplesafe.model.bean.detected.DetectedTab

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Http对应接口，此类方法主要为检测流程相关接口
 */
interface DetectedService {
    /**
     * 获取主页信息
     */
    @GET("detection/index/list")
    suspend fun getDetectedMain(): HttpResult<DetectedMain>

    /**
     * 获取检测项目
     */
    @GET("detection/operation/parent/{parentGuid}")
    suspend fun getDetectedTab(@Path("parentGuid") parentGuid: String): HttpResult<List<DetectedTab>>

    /**
     * 获取流程查阅信息
     */
    @GET("detection/begin/list")
    suspend fun getDetectedDetail(): HttpResult<DetectedDetail>

    /**
     * 获取流程查阅列表
     */
    @GET("detection/operation/{kindCode}/device/list")
    suspend fun getDetectedDevice(@Path("kindCode") kindCode: Int): HttpResult<List<DetectedDevice>>
}
