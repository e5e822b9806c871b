/*
 * Declares suspend Retrofit calls for the safety-management flows: hazard rectification sheets
 * under patrol, unit risk reports, and manual and electronic construction supervision sheets. Each
 * flow works the same way. A list call passes a query map that Retrofit appends as query
 * parameters and returns a paged ResultList. A detail call takes the guid of a row from that list.
 * Each write action sends a Gson JsonObject body and gets back an HttpResult<String>. Every method
 * suspends, so callers invoke them from a coroutine and read the HttpResult for the server's
 * outcome.
 */
package com.welvato.peoplesafe.model.remote.api

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheet
import com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheetDetail
import com.welvato.peoplesafe.model.bean.safeManage.ManualSheet
import com.welvato.peoplesafe.model.bean.safeManage.ManualSheetDetail
import com.welvato.peoplesafe.model.bean.safeManage.PatrolDetail
import com.welvato.peoplesafe.model.bean.safeManage.PatrolRectify
import com.welvato.peoplesafe.model.bean.safeManage.PatrolRectify2
import com.welvato.peoplesafe.model.bean.safeManage.PatrolUnit
import com.welvato.peoplesafe.model.bean.safeManage.RiskDetail
import com.welvato.peoplesafe.model.bean.safeManage.RiskReport

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * There are two patrol list calls. getPatrolRectifyList2 reads the general page list and
 * getPatrolRectifyList reads the unit page list, and each decodes into its own row type.
 * getPatrolSign is a GET that puts patrolGuid into the URL path. The other detail calls instead
 * send guids as query parameters named patrolGuid, riskGuid or sheetGuid. Writes differ in HTTP
 * method: patrol audit and handling use PUT, and every other write uses POST. Retrofit sends
 * exactly the method annotated, so that annotation must match the route it targets.
 */
interface SafeManageService {

    /**隐患整改单-列表**/
    @GET("patrol/pageList/get")
    suspend fun getPatrolRectifyList2(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<PatrolRectify2>>

    /**隐患整改单-列表**/
    @GET("patrol/unit/pageList/get")
    suspend fun getPatrolRectifyList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<PatrolRectify>>

    /**隐患整改单-详情**/
    @GET("patrol/detail/get")
    suspend fun getPatrolDetail(@Query("patrolGuid") guid: String): HttpResult<PatrolDetail>

    /**隐患整改单-添加**/
    @POST("patrol/add")
    suspend fun addPatrolRectify(@Body json: JsonObject): HttpResult<String>

    /**隐患整改单-单位选择**/
    @GET("patrol/unit/get")
    suspend fun getPatrolUnit(): HttpResult<List<PatrolUnit>>

    /**隐患整改单-审核**/
    @PUT("patrol/operation")
    suspend fun putPatrolAudit(@Body json: JsonObject): HttpResult<String>

    /**隐患整改单-处置**/
    @PUT("patrol/unit/dispose")
    suspend fun putPatrolHandle(@Body json: JsonObject): HttpResult<String>

    /**隐患整改单-签收检测**/
    @GET("patrol/unit/signfor/{patrolGuid}")
    suspend fun getPatrolSign(@Path("patrolGuid") guid: String): HttpResult<String>

    /**隐患整改单-选择处理人**/
    @POST("patrol/executor/insert")
    suspend fun postPatrolHandleExecutor(@Body json: JsonObject): HttpResult<String>

    /**风险上报明细-列表**/
    @GET("riskReport/unit/pageList/get")
    suspend fun getRiskReportList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<RiskReport>>

    /**风险上报明细-详情**/
    @GET("riskReport/unit/processed/details")
    suspend fun getRiskDetail(@Query("riskGuid") guid: String): HttpResult<RiskDetail>

    /**风险上报明细-选择执行人**/
    @POST("riskReport/executorStaff/insert")
    suspend fun postRiskHandleExecutor(@Body json: JsonObject): HttpResult<String>

    /**风险上报明细-变更处理人**/
    @POST("riskReport/dispose/executor ")
    suspend fun postRiskHandle(@Body json: JsonObject): HttpResult<String>

    /**风险上报明细-处理回复**/
    @POST("riskReport/admin/execute")
    suspend fun postRiskExecute(@Body json: JsonObject): HttpResult<String>

    /**风险上报明细-审核**/
    @POST("riskReport/admin/audit")
    suspend fun postRiskAudit(@Body json: JsonObject): HttpResult<String>

    /**手工施工单-列表**/
    @GET("manual/supervisionSheet/pageList/get")
    suspend fun getManualList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<ManualSheet>>

    /**手工施工单-详情**/
    @GET("manual/supervisionSheet/details")
    suspend fun getManualDetail(@Query("sheetGuid") guid: String): HttpResult<ManualSheetDetail>

    /**手工施工单-安全承诺书回执上传**/
    @POST("manual/supervisionSheet/dispose")
    suspend fun postManualSheet(@Body json: JsonObject): HttpResult<String>

    /**电子施工单-列表**/
    @GET("electronic/supervisionSheet/pageList/get")
    suspend fun getElectronicList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<ElectronicSheet>>

    /**电子施工单-详情**/
    @GET("electronic/supervisionSheet/details")
    suspend fun getElectronicDetail(@Query("sheetGuid") guid: String): HttpResult<ElectronicSheetDetail>

    /**电子施工单-安全承诺书回执上传**/
    @POST("electronic/supervisionSheet/dispose")
    suspend fun postElectronicSheet(@Body json: JsonObject): HttpResult<String>
}
