package com.welvato.peoplesafe.model.bean.helpBook

/**
 * @desc : 帮考报告历史
 *
 */
data class ReportCardHistory(
    var AnswerdNum: Int,
    var AnswerdScore: Int,
    var CreateTime: String,
    var ExamPaperType: Int,
    var Guid: String,
    var PassMark: Int,
    var TotalQuestion: Int,
    var UseTime: String,
    var flag: Boolean=true
) {
    fun getPaperType(): String {
        return if (ExamPaperType == 1) "模拟试题" else "历年真题"
    }

    /**
     * Appends the 分 unit to the whole score, e.g. AnswerdScore 85 gives "85分".
     */
    fun getScore(): String {
        return "${AnswerdScore}分"
    }
}
