package com.welvato.peoplesafe.model.remote.api

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.businessManage.AlarmEventNum
import com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPoint
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPointDetail
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPointResult
import com.welvato.peoplesafe.model.bean.businessManage.BusinessTodo
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean2
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean3
import com.welvato.peoplesafe.model.bean.businessManage.ControllerCheckItem
import com.welvato.peoplesafe.model.bean.businessManage.ControllerDetail
import com.welvato.peoplesafe.model.bean.businessManage.DutyInfo
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill2
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrillDetail
import com.welvato.peoplesafe.model.bean.businessManage.FireInspection
import com.welvato.peoplesafe.model.bean.businessManage.FireInspection2
import com.welvato.peoplesafe.model.bean.businessManage.FireInspectionDetail
import com.welvato.peoplesafe.model.bean.businessManage.Maintenance
import com.welvato.peoplesafe.model.bean.businessManage.MaintenanceContract
import com.welvato.peoplesafe.model.bean.businessManage.MaintenanceDetail
import com.welvato.peoplesafe.model.bean.businessManage.MonthAdmin
import com.welvato.peoplesafe.model.bean.businessManage.MonthContract
import com.welvato.peoplesafe.model.bean.businessManage.MonthOrYearDetail
import com.welvato.peoplesafe.model.bean.businessManage.MonthOrYearReport
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectify
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTraining
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTrainingDetail
import com.welvato.peoplesafe.model.bean.businessManage.Shifts
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsExecutor
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsOff
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsRecord
import com.welvato.peoplesafe.model.bean.businessManage.SignState
import com.welvato.peoplesafe.model.bean.businessManage.UnitFileType
import com.welvato.peoplesafe.model.bean.businessManage.YearContract
import com.welvato.peoplesafe.model.bean.police.PoliceInquire

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Http对应接口，此类方法主要为业务服务相关接口
 */
interface BusinessService {

    //获取消防设施设备状态
    @GET("safetyManagement/get")
    suspend fun getBusinessDetail(): HttpResult<BusinessDetail>

    //获取消防设施设备巡检项目
    @GET("safetyManagement/controllerCheckRecord/list")
    suspend fun getCheckItemList(@Query("type") type: Int = 1): HttpResult<List<ControllerCheckItem>>

    //获取消防设施设备历史情况
    @GET("safetyManagement/controllerCheckRecord/pageList")
    suspend fun getControllerList3(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<ControllerBean3>>

    //获取消防主机列表
    @GET("safetyManagement/controllerCheckRecord/modelList")
    suspend fun getControllerList(@QueryMap map: HashMap<String, String>): HttpResult<ControllerBean>

    //获取消防设备列表
    @GET("safetyManagement/controllerCheckRecord/unit/executor/pagedList")
    suspend fun getControllerList2(@QueryMap map: HashMap<String, String>): HttpResult<List<ControllerBean2>>

    //提交巡检
    @PUT("safetyManagement/controllerCheckRecord/admin")
    suspend fun putControllerCheck(): HttpResult<String>

    //获取消防主机详情
    @GET("safetyManagement/controllerCheckRecord/model")
    suspend fun getControllerDetail(@Query("controllerGuid") controllerGuid: String): HttpResult<ControllerDetail>

    //提交消防主机
    @POST("safetyManagement/controllerCheckRecord/add")
    suspend fun postController(@Body json: JsonObject): HttpResult<String>

    //获取防火检查基本信息
    @GET("safetyManagement/fireCheck/list")
    suspend fun getFireInspectionList(@Query("dateTime") date: String): HttpResult<FireInspection>

    //提交防火检查
    @PUT("safetyManagement/fireCheck/admin")
    suspend fun putFireInspectionCheck(): HttpResult<String>

    //获取防火检查详情
    @GET("safetyManagement/fireCheck/details")
    suspend fun getFireInspectionDetail(@Query("fireCheckGuid") fireCheckGuid: String): HttpResult<FireInspectionDetail>

    //补提交防火检查
    @POST("safetyManagement/fireCheck/put")
    suspend fun postFireInspection(@Body bean: JsonObject): HttpResult<String>

    //获取防火巡查详情
    @GET("safetyManagement/fireCheckSup/pageList")
    suspend fun getFireInspectionList2(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<FireInspection2>>

    //获取防火点集合
    @GET("safetyManagement/fireCheck/point/PageList")
    suspend fun getPointList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<BusinessPoint>>

    //获取防火检查点当前结果
    @GET("safetyManagement/fireCheck/getPoint/details")
    suspend fun getPointResult(@Query("guid") guid: String): HttpResult<BusinessPointResult>

    //获取防火检查点详情（主管单位）
    @GET("safetyManagement/fireCheck/point/details")
    suspend fun getPointDetail(@Query("guid") guid: String): HttpResult<BusinessPointDetail>

    //获取防火点集合（主管单位）
    @GET("safetyManagement/admin/fireCheck/point/PageList")
    suspend fun getPointList3(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<BusinessPoint>>

    //获取管理单位防火点列表
    @GET("safetyManagement/admin/adminCheck/point/PageList")
    suspend fun getPointList2(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<BusinessPoint>>

    //补提交防火检查点
    @POST("safetyManagement/fireCheck/point/put")
    suspend fun postPoint(@Body json: JsonObject): HttpResult<String>

    //获取应急演练配置
    @GET("safetyManagement/fireDrill/info")
    suspend fun getEmergencyDrill(): HttpResult<List<EmergencyDrill>>

    //获取应急演练列表
    @GET("safetyManagement/fireDrill/Supinfo")
    suspend fun getEmergencyDrillList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<EmergencyDrill2>>

    //获取应急演练详情
    @GET("safetyManagement/fireDrill/info/details")
    suspend fun getEmergencyDrillDetail(@Query("fireDrillGuid") fireDrillGuid: String): HttpResult<EmergencyDrillDetail>

    //处理应急演练
    @POST("safetyManagement/fireDrill/add")
    suspend fun postEmergencyDrill(@Body bean: JsonObject): HttpResult<String>

    //获取风险整改列表
    @GET("safetyManagement/fireHazard/pageList")
    suspend fun getRiskRectifyList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<RiskRectify>>

    //获取风险整改详情
    @GET("safetyManagement/fireHazard/details")
    suspend fun getRiskRectifyDetail(@Query("fireHazardGuid") guid: String): HttpResult<RiskRectifyDetail>

    //处理风险整改（管理单位）
    @PUT("safetyManagement/fireHazard/admin/issue")
    suspend fun putRiskRectifyProcess(@Body bean: JsonObject): HttpResult<String>

    //风险整改确认
    @PUT("safetyManagement/fireHazard/admin/affirm")
    suspend fun putRiskRectifyConfirm(@Query("fireHazardGuid") guid: String): HttpResult<String>

    //风险整改整改
    @PUT("safetyManagement/fireHazard/executor")
    suspend fun putRiskRectifyModify(@Body bean: JsonObject): HttpResult<String>

    //补录防火隐患
    @POST("safetyManagement/handoverRecord/fireHazard/add")
    suspend fun postRiskRectify(@Body bean: JsonObject): HttpResult<String>

    //获取日常安全培训配置
    @GET("safetyManagement/fireTrain/info")
    suspend fun getSafetyTraining(): HttpResult<List<SafetyTraining>>

    //获取日常安全培训列表
    @GET("safetyManagement/supFireTrain/list")
    suspend fun getSafetyTraining2(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<SafetyTraining>>

    //获取日常安全培训详情
    @GET("safetyManagement/fireTrain/info/details")
    suspend fun getSafetyTrainingDetail(@Query("fireTrainGuid") fireTrainGuid: String): HttpResult<SafetyTrainingDetail>

    //补录日常安全培训
    @POST("safetyManagement/fireTrain/add")
    suspend fun postSafetyTraining(@Body bean: JsonObject): HttpResult<String>

    //获取值班交接基本信息
    @GET("safetyManagement/handoverRecord/list")
    suspend fun getShiftsList(@Query("dateTime") date: String): HttpResult<Shifts>

    //获取上级单位交接班信息
    @GET("safetyManagement/handoverRecord/supUnitList")
    suspend fun getShiftsList2(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<ShiftsRecord>>

    //获取管理单位主机
    @GET("safetyManagement/handoverRecord/host/list")
    suspend fun getAlarmController(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<PoliceInquire>>

    //获取管理单位设备
    @GET("safetyManagement/handoverRecord/device/list")
    suspend fun getAlarmDevice(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<PoliceInquire>>

    //获取事件统计
    @GET("safetyManagement/handoverRecord/alarmEventNum")
    suspend fun getAlarmEventNum(
        @Query("onWorkTime") on: String,
        @Query("offWorkTime") off: String
    ): HttpResult<AlarmEventNum>

    //获取漏报事件列表
    @GET("safetyManagement/handoverRecord/missRecord/list")
    suspend fun getAlarmMiss(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<PoliceInquire>>

    //漏报事件补录
    @POST("safetyManagement/handoverRecord/missRecord/add")
    suspend fun postAlarmMiss(@Body json: JsonObject): HttpResult<String>

    //补录交接班
    @PUT("safetyManagement/handoverRecord/adminExamine")
    suspend fun putShifts(@Body bean: JsonObject): HttpResult<String>

    //获取值班交接记录
    @GET("safetyManagement/unitDutyDefine/get")
    suspend fun getDutyInfo(@QueryMap map: HashMap<String, String>): HttpResult<DutyInfo>

    //获取下班信息
    @GET("safetyManagement/executor/offDuty/info")
    suspend fun getShiftsOff(@QueryMap map: HashMap<String, String>): HttpResult<ShiftsOff>

    //获取值班人信息
    @GET("safetyManagement/unitDutyDefine/unfinished/get")
    suspend fun getShiftsExecutor(@Query("dutyGuid") dutyGuid: String): HttpResult<List<ShiftsExecutor>>

    //根据时间提醒签到退
    @POST("safetyManagement/workTime/put")
    suspend fun postBusinessTime(@Body json: JsonObject): HttpResult<String>

    //小应用-主页-是否显示签到退
    @GET("safetyManagement/unitDutyDefine/isShow")
    suspend fun getSignState(): HttpResult<SignState>

    //小应用-主页-待办事项
    @GET("safetyManagement/unit/supWorkState/list")
    suspend fun getTodo2(@Query("unitGuid") unitGuid: String): HttpResult<BusinessTodo>

    //小应用-主页-待办事项
    @GET("safetyManagement/supWorkState/list")
    suspend fun getTodo(): HttpResult<BusinessTodo>

    //上级单位签到退（状态）
    @POST("safetyManagement/executor/signIn")
    suspend fun postSignIn(@Body json: JsonObject): HttpResult<String>

    //下班
    @POST("safetyManagement/executor/offDuty")
    suspend fun postShiftsOff(@Body guid: String): HttpResult<String>

    //更新值班人信息
    @POST("safetyManagement/save/FormerEmp")
    suspend fun postShiftsExecutor(@Body json: JsonObject): HttpResult<String>

    //获取月度总结汇报表
    @GET("safetyManagement/monthRecord/info")
    suspend fun getMonthReport(): HttpResult<MonthOrYearReport>

    //获取月工作汇报列表
    @GET("safetyManagement/monthRecord/unitInfo")
    suspend fun getMonthList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<MonthContract>>

    //获取月工作汇报汇总
    @GET("safetyManagement/monthRecord/info")
    suspend fun getMonthContractList(): HttpResult<List<MonthContract>>

    //获取月工作汇报详情
    @GET("safetyManagement/monthRecord/info/details")
    suspend fun getMonthDetail(@Query("monthRecordGuid") monthRecordGuid: String): HttpResult<MonthOrYearDetail>

    //提交月工作汇报
    @POST("safetyManagement/monthRecord/add")
    suspend fun postMonthReport(@Body bean: JsonObject): HttpResult<String>

    //获取年度总结汇报表
    @GET("safetyManagement/yearRecord/info")
    suspend fun getYearReport(): HttpResult<MonthOrYearReport>

    //获取年工作汇报列表
    @GET("safetyManagement/yearRecord/supervision/list")
    suspend fun getYearList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<YearContract>>

    //获取年工作汇报详情
    @GET("safetyManagement/yearRecord/supervision/details")
    suspend fun getYearDetail(@Query("yearRecordGuid") yearRecordGuid: String): HttpResult<MonthOrYearDetail>

    //提交年工作汇报
    @POST("safetyManagement/yearRecord/add")
    suspend fun postYearReport(@Body bean: JsonObject): HttpResult<String>

    //获取年度运维总结汇报表
    @GET("safetyManagement/maintenContract/info")
    suspend fun getMaintenanceInfo(): HttpResult<Maintenance>

    //获取年度运维总结汇报列表
    @GET("safetyManagement/maintenContract/unitInfo")
    suspend fun getMaintenanceList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<MaintenanceContract>>

    //获取年度运维总结汇报详情
    @GET("safetyManagement/maintenContract/details")
    suspend fun getMaintenanceDetail(@Query("maintenGuid") maintenGuid: String): HttpResult<MaintenanceDetail>

    //提交年度运维总结
    @POST("safetyManagement/maintenContract/add")
    suspend fun postMaintenance(@Body bean: JsonObject): HttpResult<String>

    //获取月检查台账
    @GET("safetyManagement/adminCheck/list")
    suspend fun getMonthAdminList(): HttpResult<List<MonthAdmin>>

    //获取月检查台账列表（上级单位）
    @GET("safetyManagement/adminSupCheck/list")
    suspend fun getMonthAdminList2(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<MonthAdmin>>

    //获取控制器单位代码和文件类型
    @GET("dict/common/simple/typeList")
    suspend fun getUnitFileType(@Query("TypeCode") type: String = "UnitFileType"): HttpResult<List<UnitFileType>>

    //补录控制器单位的电子档案
    @PUT("safetyManagement/put")
    suspend fun putUnitFile(@Body bean: JsonObject): HttpResult<String>

}
