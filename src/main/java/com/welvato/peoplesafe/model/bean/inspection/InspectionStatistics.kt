package com.welvato.peoplesafe.model.bean.inspection

/**
 * Holds three independent counts; nothing here checks them against each other.
 */
data class InspectionStatistics(
    var AbnormalCheckPointNum: Int,                // 异常点位数量
    var AloneTaskNum: Int,                  // 待办个人任务数量
    var CheckTaskNum: Int                   // 待审核巡更任务数量
)
