package com.welvato.peoplesafe.model.bean.riskReport

/**
 * 我上报已处理风险实体类 文件名 ReportProcessed
 */
data class ReportProcessed(
    var CurrentProcessResult: String,
    var FirstPhoto: String?,
    var Guid: String,
    var QuestionObject: String,
    var Remark: String,
    var ReplyTime: String,
    var RiskTypeName: String
)
