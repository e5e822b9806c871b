package com.welvato.peoplesafe.model.bean.riskReport

/**
 * FirstPhoto is the only nullable field, so every other value must be present when this is built.
 */
data class ReportUnprocessed(var CreateTime: String,
                             var CurrentProcessResult: String,
                             var FirstPhoto: String?,
                             var Guid: String,
                             var QuestionObject: String, //问题点 点位
                             var Remark: String,        //问题描述(隐患描述) remark
                             var RiskTypeName: String)
