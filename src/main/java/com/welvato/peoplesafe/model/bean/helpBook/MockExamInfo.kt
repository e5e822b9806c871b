package com.welvato.peoplesafe.model.bean.helpBook

/**
 * @desc : 帮考模拟考试题卡信息
 *
 */
data class MockExamInfo(
    var AvatarUrl: String,
    var ExamPaper: String,
    var ExamPaperType: Int,
    var Guid: String,
    var PassMark: Float,
    var ProfessionGuid: String,
    var TotalPoint: Float,
    var TotalQuestion: Int,
    var TotalTime: String,
    var UserName: String,
) {
    /**
     * Only type 1 is a mock paper; any other code, unknown ones included, reads as past papers.
     */
    fun getPaperType() : String {
        return if (ExamPaperType == 1) "模拟试题" else "历年真题"
    }

}
