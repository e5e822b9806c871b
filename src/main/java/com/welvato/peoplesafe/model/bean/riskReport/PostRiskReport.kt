package com.welvato.peoplesafe.model.bean.riskReport

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.common.MediaFile

/**
 * 上报风险请求实体类 文件名 PostRiskReport
 */
data class PostRiskReport(
    @SerializedName("CreateTime") var createTime: String,//日期
    @SerializedName("QuestionAddress") var questionAddress: String,//隐患地点
    @SerializedName("QuestionObject") var questionObject: String,//隐患物
    @SerializedName("QuestionPosition") var questionPosition: String,//隐患位置
    @SerializedName("Remark") var remark: String,//隐患说明
    @SerializedName("RiskFileList") var riskFileList: List<MediaFile>,//隐患说明的图片
    @SerializedName("RiskType") var riskType: String//安全隐患类型ID
)
