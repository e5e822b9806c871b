package com.welvato.peoplesafe.model.remote.api

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.basic.BuildAndFloor
import com.welvato.peoplesafe.model.bean.basic.Executor
import com.welvato.peoplesafe.model.bean.inspection.AbnormalDetail
import com.welvato.peoplesafe.model.bean.inspection.AbnormalPoint
import com.welvato.peoplesafe.model.bean.inspection.IndividualTask
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail
import com.welvato.peoplesafe.model.bean.inspection.PatrolPointPost
import com.welvato.peoplesafe.model.bean.inspection.PatrolTask
import com.welvato.peoplesafe.model.bean.inspection.PointBean
import com.welvato.peoplesafe.model.bean.inspection.PointDetail
import com.welvato.peoplesafe.model.bean.inspection.PointDetailPost
import com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice
import com.welvato.peoplesafe.model.bean.inspection.TaskDetail
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint

import io.reactivex.Flowable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * @Description 安全巡查 请求接口
 */
interface InspectionService {

    //检查点设备详情
    @GET("alonetask/device/detials")
    suspend fun getTaskDeviceDetail(
            @Query("PoindGuid") guid: String
    ): HttpResult<TaskAloneDevice>

    //隐患任务处理（无设备）
    @PUT("alone/task/handle/no/device")
    suspend fun putHandleTask(
        @Body json: JsonObject
    ): HttpResult<String>

    //隐患任务处理（有设备）
    @PUT("alone/task/handle/device")
    suspend fun putHandleTaskDevice(
        @Body json: JsonObject
    ): HttpResult<String>

    //下载个人任务（无设备）
    @GET("alone/no/device/task")
    suspend fun getNoDeviceTask(@Query("TaskGuid") guid:String): HttpResult<IndividualTaskDetail>

    //下载个人任务（有设备）
    @GET("alone/device/task")
    suspend fun getDeviceTask(@Query("TaskGuid") guid: String): HttpResult<IndividualTaskDetail>

    //巡查点详情
    @GET("check/point/detail/{pointGuid}")
    fun getPointDetail(@Path("pointGuid") guid: String): Flowable<HttpResult<PointDetail>>

    //检查点新增
    @POST("check/point/add")
    fun postPointDetail(
        @Body bean: PointDetailPost
    ): Flowable<HttpResult<String>>

    //检查点编辑
    @PUT("check/point/edit")
    fun putPointDetail(
        @Body bean: PointDetailPost
    ): Flowable<HttpResult<String>>

    //巡查点列表
    @GET("check/point/pageList")
    fun getPointList(
        @QueryMap map: HashMap<String, String>
    ): Flowable<HttpResult<ResultList<PointBean>>>

    //检查点状态
    @GET("check/point/valTasking/{pointGuid}")
    fun checkPoint(@Path("pointGuid") guid: String): Flowable<HttpResult<String>>

    //删除检查点
    @DELETE("check/point/delete/{pointGuid}")
    fun deletePoint(@Path("pointGuid") guid: String): Flowable<HttpResult<String>>

    //巡查任务列表
    @GET("check/task/pageList")
    fun getPatrolTaskList(
        @QueryMap map: HashMap<String, String>
    ): Flowable<HttpResult<ResultList<PatrolTask>>>

    //取消巡查任务
    @POST("check/task/cancel")
    fun postCancelTask(@Body json: JsonObject): Flowable<HttpResult<String>>

    //巡查任务提交
    @POST("check/uploadCheckTask")
    fun postPatrolPoint(@Body json: PatrolPointPost): Flowable<HttpResult<String>>

    //获取巡查点详情
    @GET("check/taskPoint/{taskPointGuid}/details")
    fun getTaskPointDetail(@Path("taskPointGuid") guid: String): Flowable<HttpResult<TaskPoint>>

    //下载任务详情
    @GET("check/downLoadCheckTask/list")
    fun getTaskDetail(@Query("taskGuid") guid: String): Flowable<HttpResult<List<TaskPoint>>>

    //隐患列表
    @GET("check/abnormal/point/pageList")
    fun getAbnormalPointList(
        @QueryMap map: HashMap<String, String>
    ): Flowable<HttpResult<ResultList<AbnormalPoint>>>

    //任务巡查点详情
    @GET("check/taskPoint/pageList")
    fun getTaskDetailList(
        @QueryMap map: HashMap<String, String>
    ): Flowable<HttpResult<ResultList<TaskDetail>>>

    //隐患详情
    @GET("check/abnormal/point/detail/{pointGuid}")
    fun getAbnormalDetail(@Path("pointGuid") guid: String): Flowable<HttpResult<AbnormalDetail>>

    //获取楼栋、楼层信息
    @GET("dict/get/buildAndFloor/list")
    fun getBuildAndFloor(): Flowable<HttpResult<List<BuildAndFloor>>>


    //获取执行人
    @GET("alone/task/executor/list")
    suspend fun getTaskExecutor(): HttpResult<List<Executor>>

    //个人任务下载
    @GET("alone/task/downloadTask")
    suspend fun downloadIndividualTask(
            @Query("taskGuid") guid: String,
            @Query("totalPoint") totalPoint: Int
    ): HttpResult<IndividualTaskDetail>

    //个人任务列表
    @GET("alone/task/pageList")
    suspend fun getIndividualTaskList(
            @QueryMap map: HashMap<String, String>
    ): HttpResult<ResultList<IndividualTask>>

    //个人任务上传
    @POST("alone/task/add")
    suspend fun postIndividualTask(
            @Body json: JsonObject
    ): HttpResult<String>

    //任务取消
    @PUT("alone/task/cancel")
    suspend fun putCancelTask(
            @Body json: JsonObject
    ): HttpResult<String>

    //个人任务审批
    @PUT("alone/device/examine")
    suspend fun putTaskApproval(
            @Body json: JsonObject
    ): HttpResult<String>

}
