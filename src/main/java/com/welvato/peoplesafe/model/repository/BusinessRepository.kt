/*
 * Exposes business endpoints as suspend functions. Each one asks RetrofitClient.create for a
 * BusinessService or BasicService proxy, makes one call on it with the caller's arguments
 * unchanged, and passes that call's result to transform or transformMessage from BaseRepository.
 * The class has no fields, so its methods share no state here and can be called in any order. Any
 * sequencing between endpoints, such as fetching a detail before posting changes, is left to
 * callers. Each return type is inferred from the helper that wraps the call, so switching a method
 * between transform and transformMessage changes what its callers receive.
 */
package com.welvato.peoplesafe.model.repository

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BasicService
import com.welvato.peoplesafe.model.remote.api.BusinessService

/**
 * Inherits transform and transformMessage from BaseRepository. Every method below follows the same
 * one-call pattern, so a new endpoint is added by declaring it on the service interface and
 * wrapping it the same way.
 */
class BusinessRepository : BaseRepository() {
    /**
     * RetrofitClient.create is called inside each function rather than stored in a field, so every
     * request obtains its service through that call when the function runs.
     */
    suspend fun getBusinessDetail() = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getBusinessDetail()
    )

    suspend fun getFileType() = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getUnitFileType()
    )

    /**
     * The JsonObject is forwarded exactly as the caller built it. This class adds no keys and
     * checks no fields, so payload shape is the caller's responsibility.
     */
    suspend fun putFile(json: JsonObject) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).putUnitFile(json)
    )

    suspend fun getMaintenanceInfo() = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getMaintenanceInfo()
    )

    /**
     * The guid is passed through unchecked, so an empty or stale guid reaches the service as is.
     * The same holds for every guid parameter below.
     */
    suspend fun getMaintenanceDetail(guid: String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getMaintenanceDetail(guid)
    )

    suspend fun getMonthDetail(guid: String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getMonthDetail(guid)
    )

    suspend fun getYearDetail(guid: String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getYearDetail(guid)
    )

    suspend fun postMaintenance(json: JsonObject) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).postMaintenance(json)
    )

    suspend fun getMonthReport() = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getMonthReport()
    )

    suspend fun postMonthReport(json: JsonObject) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).postMonthReport(json)
    )

    suspend fun getYearReport() = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getYearReport()
    )

    suspend fun postYearReport(json: JsonObject) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).postYearReport(json)
    )

    /**
     * on and off go to getAlarmEventNum in that order, so swapping them at the call site swaps
     * them in the request.
     */
    suspend fun getAlarmEventNum(on:String,off:String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getAlarmEventNum(on,off)
    )

    suspend fun postShiftsOff(guid:String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).postShiftsOff(guid)
    )

    /**
     * The query map is handed straight to the service. Because the parameter is typed HashMap,
     * callers cannot pass a read-only Map without copying it first.
     */
    suspend fun getShiftsOff(map: HashMap<String, String>) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getShiftsOff(map)
    )

    suspend fun putShifts(json: JsonObject) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).putShifts(json)
    )

    suspend fun getControllerList(map: HashMap<String, String>) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getControllerList(map)
    )

    /**
     * This method takes no arguments and is wrapped with transformMessage, not transform, so
     * callers get that helper's result type.
     */
    suspend fun putControllerCheck() = transformMessage(
        RetrofitClient.create(
            BusinessService::class.java
        ).putControllerCheck()
    )

    suspend fun getControllerDetail(guid: String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getControllerDetail(guid)
    )

    /**
     * type is an Int forwarded unchanged. Valid values are defined by the service, not here.
     */
    suspend fun getCheckItemList(type: Int) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getCheckItemList(type)
    )

    suspend fun postController(json: JsonObject) = transformMessage(
        RetrofitClient.create(
            BusinessService::class.java
        ).postController(json)
    )

    /**
     * This method and getResultList are the only calls here that go to BasicService instead of
     * BusinessService.
     */
    suspend fun getEventList(code: Int, type: Int) = transform(
        RetrofitClient.create(
            BasicService::class.java
        ).getEventList(code,type)
    )

    suspend fun getResultList(code: Int) = transform(
        RetrofitClient.create(
            BasicService::class.java
        ).getResultList(code)
    )

    /**
     * Like the other transformMessage wrappers, this result follows BaseRepository's message
     * handling rather than the data handling used by transform.
     */
    suspend fun postAlarmMiss(json: JsonObject) = transformMessage(
        RetrofitClient.create(
            BusinessService::class.java
        ).postAlarmMiss(json)
    )

    /**
     * The date string is forwarded without parsing, so its format must already match what the
     * service expects. The same applies to getShiftsList.
     */
    suspend fun getFireInspectionList(date: String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getFireInspectionList(date)
    )

    suspend fun putFireInspectionCheck() = transformMessage(
        RetrofitClient.create(
            BusinessService::class.java
        ).putFireInspectionCheck()
    )

    suspend fun getFireInspectionDetail(guid: String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getFireInspectionDetail(guid)
    )

    suspend fun postFireInspection(json: JsonObject) = transformMessage(
        RetrofitClient.create(
            BusinessService::class.java
        ).postFireInspection(json)
    )

    /**
     * Risk rectification has a create, a detail fetch, and three update calls. The writes use
     * transformMessage, while getRiskRectifyDetail uses transform.
     */
    suspend fun postRiskRectify(json: JsonObject) = transformMessage(
        RetrofitClient.create(
            BusinessService::class.java
        ).postRiskRectify(json)
    )

    suspend fun getRiskRectifyDetail(guid: String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getRiskRectifyDetail(guid)
    )

    suspend fun putRiskRectifyModify(json: JsonObject) = transformMessage(
        RetrofitClient.create(
            BusinessService::class.java
        ).putRiskRectifyModify(json)
    )

    suspend fun putRiskRectifyProcess(json: JsonObject) = transformMessage(
        RetrofitClient.create(
            BusinessService::class.java
        ).putRiskRectifyProcess(json)
    )

    /**
     * Only a guid is sent for confirmation, unlike modify and process, which send a full
     * JsonObject.
     */
    suspend fun putRiskRectifyConfirm(guid: String) = transformMessage(
        RetrofitClient.create(
            BusinessService::class.java
        ).putRiskRectifyConfirm(guid)
    )

    suspend fun getEmergencyDrill() = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getEmergencyDrill()
    )

    suspend fun postEmergencyDrill(json: JsonObject) = transformMessage(
        RetrofitClient.create(
            BusinessService::class.java
        ).postEmergencyDrill(json)
    )

    suspend fun getEmergencyDrillDetail(guid: String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getEmergencyDrillDetail(guid)
    )

    suspend fun postBusinessTime(json: JsonObject) = transformMessage(
        RetrofitClient.create(
            BusinessService::class.java
        ).postBusinessTime(json)
    )

    suspend fun getDutyInfo(map: HashMap<String, String>) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getDutyInfo(map)
    )

    /**
     * postSignIn is a write but is wrapped with transform, as are putFile, postMaintenance,
     * postMonthReport, postYearReport, postShiftsOff, putShifts, postShiftsExecutor and
     * postSafetyTraining. The helper is therefore chosen per endpoint, not by request kind.
     */
    suspend fun postSignIn(json: JsonObject) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).postSignIn(json)
    )

    /**
     * This is a separate service call from getControllerList, even though both take a query map.
     * Each map is forwarded only to its own endpoint.
     */
    suspend fun getControllerList2(map: HashMap<String, String>) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getControllerList2(map)
    )

    /**
     * dutyGuid is the only argument. The result comes back through transform, while the matching
     * postShiftsExecutor sends a JsonObject.
     */
    suspend fun getShiftsExecutor(dutyGuid: String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getShiftsExecutor(dutyGuid)
    )

    suspend fun postShiftsExecutor(json: JsonObject) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).postShiftsExecutor(json)
    )

    suspend fun getPointDetail(guid: String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getPointDetail(guid)
    )

    suspend fun getPointResult(guid: String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getPointResult(guid)
    )

    /**
     * postPoint uses transformMessage, while getPointDetail and getPointResult use transform for
     * the same guid-based resource.
     */
    suspend fun postPoint(json: JsonObject) = transformMessage(
        RetrofitClient.create(
            BusinessService::class.java
        ).postPoint(json)
    )

    suspend fun getSafetyTraining() = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getSafetyTraining()
    )

    suspend fun postSafetyTraining(json: JsonObject) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).postSafetyTraining(json)
    )

    suspend fun getSafetyTrainingDetail(guid: String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getSafetyTrainingDetail(guid)
    )

    /**
     * getMonthAdminList and getMonthContractList take no arguments, so any filtering happens on
     * the service side.
     */
    suspend fun getMonthAdminList() = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getMonthAdminList()
    )

    suspend fun getMonthContractList() = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getMonthContractList()
    )

    suspend fun getShiftsList(date:String) = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getShiftsList(date)
    )

    /**
     * Takes no arguments and returns whatever transform produces for the service's getTodo
     * response.
     */
    suspend fun getTodo() = transform(
        RetrofitClient.create(
            BusinessService::class.java
        ).getTodo()
    )
}
