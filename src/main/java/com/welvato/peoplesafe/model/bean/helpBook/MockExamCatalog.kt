package com.welvato.peoplesafe.model.bean.helpBook

import android.graphics.Color
import com.welvato.peoplesafe.R

data class MockExamCatalog(
    var AnswerdNum: Int,
    var AnswerdScore: Int,
    var CardGuid: String?,
    var ExamPaper: String,
    var Guid: String,
    var ProfessionGuid: String,
    var TimeRemaining: String,
    var TotalQuestion: Int,
    var UseTime: String,
    var WhetherCommit: Int,
    var WrongNum: Int
) {
    fun getButtonText(): String {
        // Only 0 counts as not committed; any other WhetherCommit value gives the finished-exam
        // text.
        return if (WhetherCommit == 0) {
            "继续答题"
        } else {
            "查看错题"
        }
    }

    fun getButtonText2(): String {
        return if (WhetherCommit == 0) {
            "放弃考试"
        } else {
            "再考一次"
        }
    }

    fun isVisible(): Boolean {
        return CardGuid != null
    }

    fun isVisibleScore(): Boolean {
        // The score needs both a commit and a card; isVisible needs only the card.
        return WhetherCommit == 1 && CardGuid != null
    }

    fun getScoreColor(): Int {
        // An AnswerdScore of 60 gets green and 59 gets red.
        val color = if (AnswerdScore >= 60) {
            Color.parseColor("#05CCAB")
        } else {
            Color.parseColor("#FF587D")
        }
        return color
    }

    fun getBackground(): Int {
        // The tab image depends only on CardGuid, never on WhetherCommit.
        return if (CardGuid != null) {
            R.mipmap.examination_book_mock_examl_tab_01
        } else {
            R.mipmap.examination_book_mock_examl_tab_02
        }
    }
}
