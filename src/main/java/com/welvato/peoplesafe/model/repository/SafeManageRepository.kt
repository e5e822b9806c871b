/*
 * Wraps the safety-management network endpoints as suspend functions, so callers inside coroutines
 * get typed results instead of raw responses. Each function asks RetrofitClient.create for a
 * service interface and calls one endpoint with either a record guid or a JsonObject body built by
 * the caller. It then passes the reply through transform or transformMessage. The class holds no
 * fields, so its calls share no state here and the repository imposes no order between them. Any
 * sequencing of steps such as fetching details, signing in, reporting and auditing is left to
 * callers.
 */
package com.welvato.peoplesafe.model.repository

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.basic.Executor
import com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheetDetail
import com.welvato.peoplesafe.model.bean.safeManage.ManualSheetDetail
import com.welvato.peoplesafe.model.bean.safeManage.PatrolDetail
import com.welvato.peoplesafe.model.bean.safeManage.PatrolUnit
import com.welvato.peoplesafe.model.bean.safeManage.RiskDetail
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.InspectionService
import com.welvato.peoplesafe.model.remote.api.SafeManageService

/**
 * Fetches unwrap the reply with transform into the bean named in the return type, while
 * submissions return a String. Among the String-returning calls, the electronic and manual sheet
 * posts and getPatrolSign use transformMessage, and the rest use transform with String as the
 * target type, so changing how a submission's result is read means choosing between these two.
 * getTaskExecutor is the only call routed through InspectionService; every other call goes to
 * SafeManageService.
 */
class SafeManageRepository : BaseRepository() {
    // 获取电子巡检单详情
    suspend fun getElectronicDetail(guid: String): ElectronicSheetDetail = RetrofitClient.create<SafeManageService>()
        .getElectronicDetail(guid)
        .transform()

    // 提交电子巡检单
    suspend fun postElectronicSheet(json: JsonObject): String = RetrofitClient.create<SafeManageService>()
        .postElectronicSheet(json)
        .transformMessage()

    // 获取人工巡检单详情
    suspend fun getManualDetail(guid: String): ManualSheetDetail = RetrofitClient.create<SafeManageService>()
        .getManualDetail(guid)
        .transform()

    // 提交人工巡检单
    suspend fun postManualSheet(json: JsonObject): String = RetrofitClient.create<SafeManageService>()
        .postManualSheet(json)
        .transformMessage()

    // 获取风险点详情
    suspend fun getRiskDetail(guid: String): RiskDetail = RetrofitClient.create<SafeManageService>()
        .getRiskDetail(guid)
        .transform()

    // 风险点打卡
    suspend fun postRiskExecute(json: JsonObject): String = RetrofitClient.create<SafeManageService>()
        .postRiskExecute(json)
        .transform()

    // 风险点审核
    suspend fun postRiskAudit(json: JsonObject): String = RetrofitClient.create<SafeManageService>()
        .postRiskAudit(json)
        .transform()

    // 获取隐患处理可选执行人
    suspend fun getTaskExecutor(): List<Executor> = RetrofitClient.create<InspectionService>()
        .getTaskExecutor()
        .transform()

    // 风险点上报
    suspend fun postRiskHandleExecutor(json: JsonObject): String =
        RetrofitClient.create<SafeManageService>()
            .postRiskHandleExecutor(json)
            .transform()

    // 风险点处理打卡
    suspend fun postRiskHandle(json: JsonObject): String = RetrofitClient.create<SafeManageService>()
        .postRiskHandle(json)
        .transform()

    // 获取派单巡检详情
    suspend fun getPatrolDetail(guid: String): PatrolDetail = RetrofitClient.create<SafeManageService>()
        .getPatrolDetail(guid)
        .transform()

    // 派单签到打卡
    suspend fun getPatrolSign(guid: String): String = RetrofitClient.create<SafeManageService>()
        .getPatrolSign(guid)
        .transformMessage()

    // 隐患上报
    suspend fun postPatrolHandleExecutor(json: JsonObject): String =
        RetrofitClient.create<SafeManageService>()
            .postPatrolHandleExecutor(json)
            .transform()

    // 派单整改任务打卡
    suspend fun putPatrolHandle(json: JsonObject): String = RetrofitClient.create<SafeManageService>()
        .putPatrolHandle(json)
        .transform()

    // 获取整改人
    suspend fun getPatrolUnit(): List<PatrolUnit> = RetrofitClient.create<SafeManageService>()
        .getPatrolUnit()
        .transform()

    // 派单打卡
    suspend fun addPatrolRectify(json: JsonObject): String = RetrofitClient.create<SafeManageService>()
        .addPatrolRectify(json)
        .transform()

    // 派单任务审核
    suspend fun putPatrolAudit(json: JsonObject): String = RetrofitClient.create<SafeManageService>()
        .putPatrolAudit(json)
        .transform()
}
