package com.welvato.peoplesafe.model.bean.businessManage

import android.graphics.Color
import com.welvato.peoplesafe.R

/**
 * The phone, time and monitoring fields are non-null, while names, file URLs and some sub-models
 * are nullable. The getters below must handle those nullable fields.
 */
data class BusinessDetail(
    // 相关资质证件 - 营业执照 doc
    var CareerPlan: String?,
    // 相关资质证件 - 营业执照 image
    var CareerPlanFileUrl: String?,
    // 相关资质证件 - 营业执照文件类型
    var CareerPlanFileType: Int,
    // 相关资质证件 - 应急预案 doc
    var ContingencyPlan: String?,
    // 相关资质证件 - 应急预案 image
    var ContingencyPlanFileUrl: String?,
    // 应急预案文件类型 - 2=图片；1=文档
    var ContingencyPlanFileType: Int,
    // 相关资质证件 - 安全评估报告 doc
    var SafetyAssessmentReport: String?,
    // 相关资质证件 - 安全评估报告 image
    var SafetyAssessmentReportFileUrl: String?,
    // 相关资质证件 - 安全评估文件类型
    var SafetyAssessmentReportFileType: Int,
    // 营业执照 - 单位名称
    var UnitLegalName: String?,
    // 营业执照 - 联系电话
    var UnitLegalPhone: String,
    // 投诉监督人 - 姓名
    var UnitManagerName: String?,
    // 投诉监督人 - 联系电话
    var UnitManagerPhone: String,
    // 责任人
    var UnitReponsibleName: String?,
    // 责任人 - 联系电话
    var UnitReponsiblePhone: String,
    // 创颜管理模块与消控中心故障维修次数
    var UnitSafetyTranCount: CountBean,
    // 创颜管理模块与消控中心故障平均维修次数
    var WorkTimes: Int,
    // 当日营业时间 对应的时间  上班时间
    var BusinessHours: String,
    // 当日营业时间 下班时间
    var CloseTime: String,
    // 管理员巡检
    var AdminCheckModel: AdminCheckBean?,
    // 值班情况
    var DutyConditionModel: DutyConditionBean?,
    // 远程监控设施设备 - 设备信息
    var MonitoringFacilitiesOneModel: MonitoringFacilitiesOneBean,
    // 远程监控设施设备 - 设备告警列表
    var MonitoringFacilitiesTwoList: List<MonitoringFacilitiesTwo>,
    // 相关资质证件 - 关联完成情况表
    var RelatedCompletionCorkModel: RelatedCompletionCorkBean?,
    var SafetyRPOfA: String?,
    // 营业执照 - 类型 2=图片；1=文档
    var SafetyRPOfAFileType: Int,
    // 营业执照 - 图片
    var SafetyRPOfAFileUrl: String?,
    var ScheduleList: List<Schedule>
) {

    /**
     * Null or empty gives an empty string; otherwise the name gets a " | " prefix so it can be
     * appended to other text as is.
     */
    val unitLegalNameString: String get() = if (UnitLegalName.isNullOrEmpty()) "" else " | $UnitLegalName"
    val unitReponsibleNameString: String get() = if (UnitReponsibleName.isNullOrEmpty()) "" else " | $UnitReponsibleName"
    val unitManagerNameString: String get() = if (UnitManagerName.isNullOrEmpty()) "" else " | $UnitManagerName"
    /**
     * A null URL gives an empty string instead of calling getSuffix.
     */
    val contingencyPlanName: String get() = ContingencyPlanFileUrl?.run { getSuffix(this) } ?: ""
    val careerPlanName: String get() = CareerPlanFileUrl?.run { getSuffix(this) } ?: ""
    val safetyAssessmentReportName: String get() = SafetyAssessmentReportFileUrl?.run { getSuffix(this) } ?: ""
    val safetyRPOfAName: String get() = SafetyRPOfAFileUrl?.run { getSuffix(this) } ?: ""

    /**
     * Returns everything from the last dot to the end, dot included, so "files/plan.pdf" gives
     * ".pdf". The string must contain a dot, and a dot in a folder name counts when the file name
     * has none.
     */
    private fun getSuffix(string: String): String =
        string.substring(string.lastIndexOf("."))

    data class Schedule(
        var TodoCode: String,
        var TodoText: String
    )

    data class CountBean(
        // 安全用电故障维修次数
        var AlarmCount: Int,
        // 安全管理系统故障维修次数
        var ControllerCheckCount: Int,
        // 消防设施故障维修次数
        var FireCheckCount: Int,
        // 定期组织灭火疏散演练次数
        var FireDrillCount: Int,
        //正常运营期间入驻单位一年内未发生任何火灾
        var FireHazardCount: Int,
        // 物业、受委的交接内容
        var HandoverCount: Int,
        // 安保单位联合防控物业，签署具有法律效力的防控协议
        var MaintenContractCount: Int,
        // 记录月度消防安全管理情况
        var MonthRecordCount: Int,
        // 建立《年度消防安全管理台账》
        var YearRecordCount: Int,
        var AdminCheckCount: Int,
        var FireTrainCount: Int
    )

    data class AdminCheckBean(
        // 异常次数
        var Abnormal: Int,
        /* 巡检次数*/
        var CheckTime: String,
        // 巡检人
        var CheckUserName: String,
        var Total: String,
        var checkNum: Int
    ) {
    }

    data class DutyConditionBean(
        var ControllerCheckNum: Int,
        var ControllerRecordNum: Int,
        // 离岗次数
        var DutyTime: String,
        // 人员
        var EmpName: String,
        // 漏报警次数
        var MissingReportNum: Int,
        // 下班时间
        var offWorkTime: String,
        // 上班时间
        var onWorkTime: String
    )

    data class MonitoringFacilitiesOneBean(
        //在线设备总数
        var DeviceCount: Int,
        // 故障设备/总设备
        var FailureRatio: String,
        // 故障设备
        var Malfunction: Int
    )

    data class MonitoringFacilitiesTwo(
        var ChanageTime: String?,
        var CurrentA: Int,
        var CurrentB: Int,
        var CurrentC: Int,
        var CurrentValue: Int,
        var DeviceLoopNum: Int,
        var DeviceName: String,
        var DeviceStatusName: String,
        var MacAddress: String,
        var Unit: String?,
        var UpdateTimeA: String,
        var UpdateTimeB: String,
        var UpdateTimeC: String,
        var EventLevel: Int,
        var DevicePosition: String
    ) {

        /**
         * Levels 2 to 4 share the yellow background, 1 is red, 0 is green, and any other value
         * falls back to gray.
         */
        val levelBackground: Int
            get() = when (EventLevel) {
                 1 -> R.drawable.bg_event_level_red
                 2->R.drawable.bg_event_level_yellow
                 3->R.drawable.bg_event_level_yellow
                 4->R.drawable.bg_event_level_yellow
                0 -> R.drawable.bg_event_level_green
                else -> R.drawable.bg_event_level_gray
            }

        /**
         * Matches levelBackground level by level, so a change to one mapping needs the same change
         * in the other.
         */
        val levelColor: Int
            get() = when (EventLevel) {
                1 -> Color.parseColor("#FF587D")
                2->Color.parseColor("#FFB431")
                3->Color.parseColor("#FFB431")
                4->Color.parseColor("#FFB431")
                0 -> Color.parseColor("#05CCAB")
                else -> Color.parseColor("#CCCCCC")
            }
    }

    data class RelatedCompletionCorkBean(
        var CheckDate: String,
        var CheckTitle: String,
        var FileType: Int,
        var FileUrl: String?,
        // 责任人
        var ReponsibleMan: String?,
        // 责任人 - 联系电话
        var ReponsibleTel: String,
        var ServiceUnit: String
    ) {
        /**
         * Same rule as the outer getSuffix; a null FileUrl gives an empty string.
         */
        val fileName: String get() = FileUrl?.run { getSuffix(this) } ?: ""
        /**
         * Unlike the unit name getters, the separator is always added, so a null ReponsibleMan
         * gives " | " rather than an empty string.
         */
        val reponsibleManString: String get() = " | ${ReponsibleMan ?: ""}"

        private fun getSuffix(string: String): String =
            string.substring(string.lastIndexOf("."))
    }

}
