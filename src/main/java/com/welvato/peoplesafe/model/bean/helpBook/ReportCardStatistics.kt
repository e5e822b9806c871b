package com.welvato.peoplesafe.model.bean.helpBook

/**
 * @desc : 帮考报告统计
 *
 */
data class ReportCardStatistics(
    var QualifiedCount: Int,
    var SurplusExamCount: Int,
    var TestCount: Int,
    var TopScore: Int
)
