package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

/**
 * @desc : 帮考报告统计
 *
 */
data class ReportCardStatistics(
    @SerializedName("QualifiedCount") var qualifiedCount: Int,
    @SerializedName("SurplusExamCount") var surplusExamCount: Int,
    @SerializedName("TestCount") var testCount: Int,
    @SerializedName("TopScore") var topScore: Int
)
