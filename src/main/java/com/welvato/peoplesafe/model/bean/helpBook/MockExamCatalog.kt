/*
 * Wraps one mock-exam record from Gson and turns its state into UI values; whetherCommit picks
 * button labels, cardGuid controls visibility and background, and answerdScore picks the score
 * color.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class MockExamCatalog(
    @SerializedName("AnswerdNum") var answerdNum: Int,
    @SerializedName("AnswerdScore") var answerdScore: Int,
    @SerializedName("CardGuid") var cardGuid: String?,
    @SerializedName("ExamPaper") var examPaper: String,
    @SerializedName("Guid") var guid: String,
    @SerializedName("ProfessionGuid") var professionGuid: String,
    @SerializedName("TimeRemaining") var timeRemaining: String,
    @SerializedName("TotalQuestion") var totalQuestion: Int,
    @SerializedName("UseTime") var useTime: String,
    @SerializedName("WhetherCommit") var whetherCommit: Int,
    @SerializedName("WrongNum") var wrongNum: Int
) {
    fun getButtonText(): String {
        // Only 0 counts as uncommitted; any other value, not just 1, yields the review labels.
        return if (whetherCommit == 0) {
            "继续答题"
        } else {
            "查看错题"
        }
    }

    fun getButtonText2(): String {
        return if (whetherCommit == 0) {
            "放弃考试"
        } else {
            "再考一次"
        }
    }

    fun isVisible(): Boolean {
        return cardGuid != null
    }

    fun isVisibleScore(): Boolean {
        // Needs both a committed value of exactly 1 and a non-null card, unlike the button texts
        // that treat any non-zero as committed.
        return whetherCommit == 1 && cardGuid != null
    }

    fun getScoreColor(): Int {
        // Pass threshold is inclusive: a score of 60 gets #05CCAB, 59 gets #FF587D.
        val color = if (answerdScore >= 60) {
            Color.parseColor("#05CCAB")
        } else {
            Color.parseColor("#FF587D")
        }
        return color
    }

    fun getBackground(): Int {
        return if (cardGuid != null) {
            R.mipmap.examination_book_mock_examl_tab_01
        } else {
            R.mipmap.examination_book_mock_examl_tab_02
        }
    }
}
