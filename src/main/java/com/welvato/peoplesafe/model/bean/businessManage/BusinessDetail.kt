/*
 * Holds one business unit's detail record as Gson maps it from JSON: each field is bound by its
 * @SerializedName key, and nested data classes hold the grouped sections (counts, admin check,
 * duty, device summary, device alarm list, completion record, schedule). Nothing here loads or
 * changes the data; the getters only turn stored values into display text or resources each time
 * they are read. Name getters add a " | " separator in front of a non-empty name, and file getters
 * take the extension from a file URL. Alarm entries turn their eventLevel into a background
 * drawable and a color from matching groups.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

/**
 * Top-level record. The paired fields for each document (text, FileUrl, FileType) are stored
 * separately, and the getters below read only the URL member of each pair.
 */
data class BusinessDetail(
    // 相关资质证件 - 营业执照 doc
    @SerializedName("CareerPlan") var careerPlan: String?,
    // 相关资质证件 - 营业执照 image
    @SerializedName("CareerPlanFileUrl") var careerPlanFileUrl: String?,
    // 相关资质证件 - 营业执照文件类型
    @SerializedName("CareerPlanFileType") var careerPlanFileType: Int,
    // 相关资质证件 - 应急预案 doc
    @SerializedName("ContingencyPlan") var contingencyPlan: String?,
    // 相关资质证件 - 应急预案 image
    @SerializedName("ContingencyPlanFileUrl") var contingencyPlanFileUrl: String?,
    // 应急预案文件类型 - 2=图片；1=文档
    @SerializedName("ContingencyPlanFileType") var contingencyPlanFileType: Int,
    // 相关资质证件 - 安全评估报告 doc
    @SerializedName("SafetyAssessmentReport") var safetyAssessmentReport: String?,
    // 相关资质证件 - 安全评估报告 image
    @SerializedName("SafetyAssessmentReportFileUrl") var safetyAssessmentReportFileUrl: String?,
    // 相关资质证件 - 安全评估文件类型
    @SerializedName("SafetyAssessmentReportFileType") var safetyAssessmentReportFileType: Int,
    // 营业执照 - 单位名称
    @SerializedName("UnitLegalName") var unitLegalName: String?,
    // 营业执照 - 联系电话
    @SerializedName("UnitLegalPhone") var unitLegalPhone: String,
    // 投诉监督人 - 姓名
    @SerializedName("UnitManagerName") var unitManagerName: String?,
    // 投诉监督人 - 联系电话
    @SerializedName("UnitManagerPhone") var unitManagerPhone: String,
    // 责任人
    @SerializedName("UnitReponsibleName") var unitReponsibleName: String?,
    // 责任人 - 联系电话
    @SerializedName("UnitReponsiblePhone") var unitReponsiblePhone: String,
    // 创颜管理模块与消控中心故障维修次数
    @SerializedName("UnitSafetyTranCount") var unitSafetyTranCount: CountBean,
    // 创颜管理模块与消控中心故障平均维修次数
    @SerializedName("WorkTimes") var workTimes: Int,
    // 当日营业时间 对应的时间  上班时间
    @SerializedName("BusinessHours") var businessHours: String,
    // 当日营业时间 下班时间
    @SerializedName("CloseTime") var closeTime: String,
    // 管理员巡检
    @SerializedName("AdminCheckModel") var adminCheckModel: AdminCheckBean?,
    // 值班情况
    @SerializedName("DutyConditionModel") var dutyConditionModel: DutyConditionBean?,
    // 远程监控设施设备 - 设备信息
    @SerializedName("MonitoringFacilitiesOneModel") var monitoringFacilitiesOneModel: MonitoringFacilitiesOneBean,
    // 远程监控设施设备 - 设备告警列表
    @SerializedName("MonitoringFacilitiesTwoList") var monitoringFacilitiesTwoList: List<MonitoringFacilitiesTwo>,
    // 相关资质证件 - 关联完成情况表
    @SerializedName("RelatedCompletionCorkModel") var relatedCompletionCorkModel: RelatedCompletionCorkBean?,
    @SerializedName("SafetyRPOfA") var safetyRPOfA: String?,
    // 营业执照 - 类型 2=图片；1=文档
    @SerializedName("SafetyRPOfAFileType") var safetyRPOfAFileType: Int,
    // 营业执照 - 图片
    @SerializedName("SafetyRPOfAFileUrl") var safetyRPOfAFileUrl: String?,
    @SerializedName("ScheduleList") var scheduleList: List<Schedule>
) {

    // These three getters give "" for a null or empty name, so a caller can append the result
    // after a label without a stray separator. For example, "X" becomes " | X".
    val unitLegalNameString: String get() = if (unitLegalName.isNullOrEmpty()) "" else " | $unitLegalName"
    val unitReponsibleNameString: String get() = if (unitReponsibleName.isNullOrEmpty()) "" else " | $unitReponsibleName"
    val unitManagerNameString: String get() = if (unitManagerName.isNullOrEmpty()) "" else " | $unitManagerName"
    // For each of these four getters, a null URL gives "" through the elvis operator. Otherwise
    // the getter returns only the extension, from the last dot to the end, not a full file name.
    val contingencyPlanName: String get() = contingencyPlanFileUrl?.run { getSuffix(this) } ?: ""
    val careerPlanName: String get() = careerPlanFileUrl?.run { getSuffix(this) } ?: ""
    val safetyAssessmentReportName: String get() = safetyAssessmentReportFileUrl?.run { getSuffix(this) } ?: ""
    val safetyRPOfAName: String get() = safetyRPOfAFileUrl?.run { getSuffix(this) } ?: ""

    // lastIndexOf finds the final dot, and substring keeps everything from that dot onward, dot
    // included. For example, "files/plan.v2.pdf" gives ".pdf", because earlier dots in the path
    // are passed over.
    private fun getSuffix(string: String): String =
        string.substring(string.lastIndexOf("."))

    data class Schedule(
        @SerializedName("TodoCode") var todoCode: String,
        @SerializedName("TodoText") var todoText: String
    )

    // Only raw counters from the server's UnitSafetyTranCount object. No totals or ratios are
    // derived from them here.
    data class CountBean(
        // 安全用电故障维修次数
        @SerializedName("AlarmCount") var alarmCount: Int,
        // 安全管理系统故障维修次数
        @SerializedName("ControllerCheckCount") var controllerCheckCount: Int,
        // 消防设施故障维修次数
        @SerializedName("FireCheckCount") var fireCheckCount: Int,
        // 定期组织灭火疏散演练次数
        @SerializedName("FireDrillCount") var fireDrillCount: Int,
        //正常运营期间入驻单位一年内未发生任何火灾
        @SerializedName("FireHazardCount") var fireHazardCount: Int,
        // 物业、受委的交接内容
        @SerializedName("HandoverCount") var handoverCount: Int,
        // 安保单位联合防控物业，签署具有法律效力的防控协议
        @SerializedName("MaintenContractCount") var maintenContractCount: Int,
        // 记录月度消防安全管理情况
        @SerializedName("MonthRecordCount") var monthRecordCount: Int,
        // 建立《年度消防安全管理台账》
        @SerializedName("YearRecordCount") var yearRecordCount: Int,
        @SerializedName("AdminCheckCount") var adminCheckCount: Int,
        @SerializedName("FireTrainCount") var fireTrainCount: Int
    )

    // checkNum has no @SerializedName, so Gson binds it by its own field name, "checkNum".
    // checkTime and total are kept as strings, with no parsing.
    data class AdminCheckBean(
        // 异常次数
        @SerializedName("Abnormal") var abnormal: Int,
        /* 巡检次数*/
        @SerializedName("CheckTime") var checkTime: String,
        // 巡检人
        @SerializedName("CheckUserName") var checkUserName: String,
        @SerializedName("Total") var total: String,
        var checkNum: Int
    ) {
    }

    // offWorkTime and onWorkTime carry no annotation and are matched by their Kotlin field names.
    // The other fields use the capitalized keys.
    data class DutyConditionBean(
        @SerializedName("ControllerCheckNum") var controllerCheckNum: Int,
        @SerializedName("ControllerRecordNum") var controllerRecordNum: Int,
        // 离岗次数
        @SerializedName("DutyTime") var dutyTime: String,
        // 人员
        @SerializedName("EmpName") var empName: String,
        // 漏报警次数
        @SerializedName("MissingReportNum") var missingReportNum: Int,
        // 下班时间
        var offWorkTime: String,
        // 上班时间
        var onWorkTime: String
    )

    // failureRatio is taken already formatted from the server. It is not worked out from
    // malfunction and deviceCount here.
    data class MonitoringFacilitiesOneBean(
        //在线设备总数
        @SerializedName("DeviceCount") var deviceCount: Int,
        // 故障设备/总设备
        @SerializedName("FailureRatio") var failureRatio: String,
        // 故障设备
        @SerializedName("Malfunction") var malfunction: Int
    )

    // One element of monitoringFacilitiesTwoList. Only eventLevel feeds derived values; the other
    // fields are passed through for display.
    data class MonitoringFacilitiesTwo(
        @SerializedName("ChanageTime") var chanageTime: String?,
        @SerializedName("CurrentA") var currentA: Int,
        @SerializedName("CurrentB") var currentB: Int,
        @SerializedName("CurrentC") var currentC: Int,
        @SerializedName("CurrentValue") var currentValue: Int,
        @SerializedName("DeviceLoopNum") var deviceLoopNum: Int,
        @SerializedName("DeviceName") var deviceName: String,
        @SerializedName("DeviceStatusName") var deviceStatusName: String,
        @SerializedName("MacAddress") var macAddress: String,
        @SerializedName("Unit") var unit: String?,
        @SerializedName("UpdateTimeA") var updateTimeA: String,
        @SerializedName("UpdateTimeB") var updateTimeB: String,
        @SerializedName("UpdateTimeC") var updateTimeC: String,
        @SerializedName("EventLevel") var eventLevel: Int,
        @SerializedName("DevicePosition") var devicePosition: String
    ) {

        // Returns a drawable resource id chosen by eventLevel. Level 1 maps to red; 2, 3 and 4 all
        // map to yellow; 0 maps to green; any other value, negative or above 4 included, falls to
        // gray. For example, eventLevel 3 gives R.drawable.bg_event_level_yellow.
        val levelBackground: Int
            get() = when (eventLevel) {
                 1 -> R.drawable.bg_event_level_red
                 2->R.drawable.bg_event_level_yellow
                 3->R.drawable.bg_event_level_yellow
                 4->R.drawable.bg_event_level_yellow
                0 -> R.drawable.bg_event_level_green
                else -> R.drawable.bg_event_level_gray
            }

        // Uses the same level groups as levelBackground, so a level's color stays matched with its
        // background. Color.parseColor turns each hex string into a packed ARGB int, and it does
        // this again on every read, since this is a getter and not a stored value.
        val levelColor: Int
            get() = when (eventLevel) {
                1 -> Color.parseColor("#FF587D")
                2->Color.parseColor("#FFB431")
                3->Color.parseColor("#FFB431")
                4->Color.parseColor("#FFB431")
                0 -> Color.parseColor("#05CCAB")
                else -> Color.parseColor("#CCCCCC")
            }
    }

    // The completion record nested under RelatedCompletionCorkModel. It has its own file URL and
    // responsible-person fields, separate from the outer record's.
    data class RelatedCompletionCorkBean(
        @SerializedName("CheckDate") var checkDate: String,
        @SerializedName("CheckTitle") var checkTitle: String,
        @SerializedName("FileType") var fileType: Int,
        @SerializedName("FileUrl") var fileUrl: String?,
        // 责任人
        @SerializedName("ReponsibleMan") var reponsibleMan: String?,
        // 责任人 - 联系电话
        @SerializedName("ReponsibleTel") var reponsibleTel: String,
        @SerializedName("ServiceUnit") var serviceUnit: String
    ) {
        /**
         * Applies the same suffix rule as the outer getters, through this class's own copy of
         * getSuffix. A null fileUrl gives "".
         */
        val fileName: String get() = fileUrl?.run { getSuffix(this) } ?: ""
        /**
         * Unlike the outer name getters, this one always starts with " | ". A null reponsibleMan
         * gives " | " with nothing after it, and "X" gives " | X".
         */
        val reponsibleManString: String get() = " | ${reponsibleMan ?: ""}"

        /**
         * Same behavior as the outer getSuffix: it returns the text from the last dot to the end,
         * for example ".jpg" from "a/b.jpg".
         */
        private fun getSuffix(string: String): String =
            string.substring(string.lastIndexOf("."))
    }

}
