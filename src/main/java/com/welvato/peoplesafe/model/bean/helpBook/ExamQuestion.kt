package com.welvato.peoplesafe.model.bean.helpBook

import android.graphics.Color
import com.welvato.peoplesafe.R
import java.io.Serializable

data class ExamQuestion(
    // 答错数量
    var AnswerFalse: Int,
    // 答对数量
    var AnswerTrue: Int,
    // 答题数量
    var AnswerdNum: Int,
    // 当前分数
    var AnswerdScore: Int,
    // 贯标编号
    var CardGuid: String,
    // 当前答题记录
    var CurrentExerciseNo: Int,
    var ExerciseMessageList: MutableList<ExerciseMessage>,
    var PassMark: Int,
    var TotalPoint: Int,
    var TotalQuestion: Int,
    var TotalTime: String
){

    data class ExerciseMessage(
        // 解析
        var Analysis: String,
        var AnswerList: MutableList<Answer>,
        var CardDetaildGuid: String,
        var ChapterGuid: String,
        // 问题名称
        var Content: String?,
        var DaCuoLv: String?,
        var ExamPaperGuid: String,
        // 答题记录
        var ExerciseNo: Int,
        // 题目类型
        var ExerciseType: Int,
        var Guid: String,
        // 是否作答（选择后变成1）
        var IsAnswer: Int,
        var IsCollected: Int,
        var IsTrue: Int,
        var Point: Int,
        // 正确答案
        var RightAnswer: String,
        var Score: Int,
        var SubjectGuid: String,
        // 用户选择的答案
        var UserAnswer: String,
        var ExerciseGuid: String,
        var answerResult: Boolean = false
    ):Serializable {
        fun getExerciseTypeString():String{
            // Any type outside 1 to 5 gives an empty label.
            var questionName = when(ExerciseType){
                1-> "单选"
                2-> "判断"
                3-> "多选"
                4-> "简答"
                5-> "案例分析"
                else-> ""
            }
            return questionName
        }

        /**
         * Must be Serializable because ExerciseMessage holds these in AnswerList and is itself
         * serialized.
         */
        data class Answer(
            var AnswerContent: String,
            var AnswerNo: String,
            var ExerciseGuid: String,
            var Guid: String,
            var IsTrue: Int,
            var selected: Boolean = false
        ):Serializable {
            /**
             * After answering, a chosen option shows correct or error, and an unchosen correct
             * option is still marked so the right answer is visible. Other options stay
             * transparent. IsTrue counts as correct only when it equals 1.
             */
            fun getBackground(): Int {
                return if (selected) {
                    if (this.IsTrue == 1) {
                        R.drawable.bg_answer_correct
                    } else {
                        R.drawable.bg_answer_error
                    }
                } else {
                    if (this.IsTrue == 1) {
                        R.drawable.bg_answer_correct
                    } else {
                        R.color.transparent
                    }
                }
            }

            /**
             * Ignores selection and marks only the correct option.
             */
            fun getBackground2(): Int {
                return if (this.IsTrue == 1) {
                    R.drawable.bg_answer_correct
                } else {
                    R.color.transparent
                }
            }

            /**
             * Follows the same rule as getBackground: a chosen wrong option gets the error color,
             * an unchosen wrong one stays black, and a correct one is green either way.
             */
            fun getTextColor(): Int {
                return if (selected) {
                    if (this.IsTrue == 1) {
                        Color.parseColor("#05CCAB")
                    } else {
                        Color.parseColor("#FF587D")
                    }
                } else {
                    if (this.IsTrue == 1) {
                        Color.parseColor("#05CCAB")
                    } else {
                        Color.parseColor("#000000")
                    }
                }
            }

            fun getTextColor2(): Int {
                return if (this.IsTrue == 1) {
                    Color.parseColor("#05CCAB")
                } else {
                    Color.parseColor("#000000")
                }
            }

            /**
             * Only a chosen option gets an icon. 0 means no drawable, so unchosen options show
             * none whatever IsTrue is.
             */
            fun getEndDrawable(): Int {
                return if (selected) {
                    if (this.IsTrue == 1) {
                        R.mipmap.examination_book_icon_right
                    } else {
                        R.mipmap.examination_book_icon_wrong
                    }
                } else {
                    if (this.IsTrue == 1) {
                        0
                    } else {
                        0
                    }
                }
            }

            /**
             * Ignores selection, so only the correct option gets the right icon.
             */
            fun getEndDrawable2(): Int {
                return if (this.IsTrue == 1) {
                    R.mipmap.examination_book_icon_right
                } else {
                    0
                }
            }
        }
    }
}
