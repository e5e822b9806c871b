/*
 * Holds one past exam report mapped by Gson from JSON, plus a local flag with no JSON key that
 * defaults to true, and formats type and score for display.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

/**
 * @desc : 帮考报告历史
 *
 */
data class ReportCardHistory(
    @SerializedName("AnswerdNum") var answerdNum: Int,
    @SerializedName("AnswerdScore") var answerdScore: Int,
    @SerializedName("CreateTime") var createTime: String,
    @SerializedName("ExamPaperType") var examPaperType: Int,
    @SerializedName("Guid") var guid: String,
    @SerializedName("PassMark") var passMark: Int,
    @SerializedName("TotalQuestion") var totalQuestion: Int,
    @SerializedName("UseTime") var useTime: String,
    var flag: Boolean=true
) {
    fun getPaperType(): String {
        return if (examPaperType == 1) "模拟试题" else "历年真题"
    }

    /**
     * Appends the 分 unit to the raw integer score, so 85 becomes "85分".
     */
    fun getScore(): String {
        return "${answerdScore}分"
    }
}
