/*
 * Holds one exam paper's card data, mapped by Gson from PascalCase JSON keys, and turns the
 * numeric paper type into a display label.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

/**
 * @desc : 帮考模拟考试题卡信息
 *
 */
data class MockExamInfo(
    @SerializedName("AvatarUrl") var avatarUrl: String,
    @SerializedName("ExamPaper") var examPaper: String,
    @SerializedName("ExamPaperType") var examPaperType: Int,
    @SerializedName("Guid") var guid: String,
    @SerializedName("PassMark") var passMark: Float,
    @SerializedName("ProfessionGuid") var professionGuid: String,
    @SerializedName("TotalPoint") var totalPoint: Float,
    @SerializedName("TotalQuestion") var totalQuestion: Int,
    @SerializedName("TotalTime") var totalTime: String,
    @SerializedName("UserName") var userName: String,
) {
    /**
     * Only type 1 gives the mock-paper label; any other value, including 0 or an unknown code,
     * gets the past-paper label.
     */
    fun getPaperType() : String {
        return if (examPaperType == 1) "模拟试题" else "历年真题"
    }

}
