package com.welvato.peoplesafe.model.bean.riskReport

import com.welvato.peoplesafe.model.bean.common.MediaFile

/**
 * 上报风险请求实体类 文件名 PostRiskReport
 */
data class PostRiskReport(
    var CreateTime: String,//日期
    var QuestionAddress: String,//隐患地点
    var QuestionObject: String,//隐患物
    var QuestionPosition: String,//隐患位置
    var Remark: String,//隐患说明
    var RiskFileList: List<MediaFile>,//隐患说明的图片
    var RiskType: String//安全隐患类型ID
)
