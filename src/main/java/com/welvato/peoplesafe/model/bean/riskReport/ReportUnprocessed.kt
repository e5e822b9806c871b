/*
 * Gson-mapped summary of a risk report: creation time, processing result, first photo, point and
 * type. firstPhoto is the only field typed nullable.
 */
package com.welvato.peoplesafe.model.bean.riskReport

import com.google.gson.annotations.SerializedName

/**
 * Unlike ReportType, this class is not Parcelable, so it has no parcel code.
 */
data class ReportUnprocessed(@SerializedName("CreateTime") var createTime: String,
                             @SerializedName("CurrentProcessResult") var currentProcessResult: String,
                             @SerializedName("FirstPhoto") var firstPhoto: String?,
                             @SerializedName("Guid") var guid: String,
                             @SerializedName("QuestionObject") var questionObject: String, //问题点 点位
                             @SerializedName("Remark") var remark: String,        //问题描述(隐患描述) remark
                             @SerializedName("RiskTypeName") var riskTypeName: String)
