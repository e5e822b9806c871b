package com.welvato.peoplesafe.model.bean.riskReport

import com.google.gson.annotations.SerializedName

/**
 * 我上报已处理风险实体类 文件名 ReportProcessed
 */
data class ReportProcessed(
    @SerializedName("CurrentProcessResult") var currentProcessResult: String,
    @SerializedName("FirstPhoto") var firstPhoto: String?,
    @SerializedName("Guid") var guid: String,
    @SerializedName("QuestionObject") var questionObject: String,
    @SerializedName("Remark") var remark: String,
    @SerializedName("ReplyTime") var replyTime: String,
    @SerializedName("RiskTypeName") var riskTypeName: String
)
