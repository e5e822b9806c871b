/*
 * Holds one exam or practice session as Gson reads it, using the @SerializedName keys. The session
 * has counters and scores, a list of exercises, and a list of answer options for each exercise.
 * Each Answer works out its own display resources from two flags: selected, which the client sets,
 * and isTrue, which comes from the data. The plain properties depend on both flags. The properties
 * ending in "2" depend only on isTrue, so they mark the correct options whatever was picked.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R
import java.io.Serializable

/**
 * The counters (answerTrue, answerFalse, answerdNum, answerdScore) are independent vars. Nothing
 * here keeps them in step with exerciseMessageList, so code that marks an exercise answered must
 * update them itself.
 */
data class ExamQuestion(
    // 答错数量
    @SerializedName("AnswerFalse") var answerFalse: Int,
    // 答对数量
    @SerializedName("AnswerTrue") var answerTrue: Int,
    // 答题数量
    @SerializedName("AnswerdNum") var answerdNum: Int,
    // 当前分数
    @SerializedName("AnswerdScore") var answerdScore: Int,
    // 贯标编号
    @SerializedName("CardGuid") var cardGuid: String,
    // 当前答题记录
    @SerializedName("CurrentExerciseNo") var currentExerciseNo: Int,
    @SerializedName("ExerciseMessageList") var exerciseMessageList: MutableList<ExerciseMessage>,
    @SerializedName("PassMark") var passMark: Int,
    @SerializedName("TotalPoint") var totalPoint: Int,
    @SerializedName("TotalQuestion") var totalQuestion: Int,
    @SerializedName("TotalTime") var totalTime: String
){

    data class ExerciseMessage(
        // 解析
        @SerializedName("Analysis") var analysis: String,
        @SerializedName("AnswerList") var answerList: MutableList<Answer>,
        @SerializedName("CardDetaildGuid") var cardDetaildGuid: String,
        @SerializedName("ChapterGuid") var chapterGuid: String,
        // 问题名称
        @SerializedName("Content") var content: String?,
        @SerializedName("DaCuoLv") var daCuoLv: String?,
        @SerializedName("ExamPaperGuid") var examPaperGuid: String,
        // 答题记录
        @SerializedName("ExerciseNo") var exerciseNo: Int,
        // 题目类型
        @SerializedName("ExerciseType") var exerciseType: Int,
        @SerializedName("Guid") var guid: String,
        // 是否作答（选择后变成1）
        @SerializedName("IsAnswer") var isAnswer: Int,
        @SerializedName("IsCollected") var isCollected: Int,
        @SerializedName("IsTrue") var isTrue: Int,
        @SerializedName("Point") var point: Int,
        // 正确答案
        @SerializedName("RightAnswer") var rightAnswer: String,
        @SerializedName("Score") var score: Int,
        @SerializedName("SubjectGuid") var subjectGuid: String,
        // 用户选择的答案
        @SerializedName("UserAnswer") var userAnswer: String,
        @SerializedName("ExerciseGuid") var exerciseGuid: String,
        var answerResult: Boolean = false
    ):Serializable {
        /**
         * Recomputed on every read. For example, exerciseType 3 gives "多选", while 0 or 6 gives an
         * empty string.
         */
        val exerciseTypeString:String get(){
            var questionName = when(exerciseType){
                1-> "单选"
                2-> "判断"
                3-> "多选"
                4-> "简答"
                5-> "案例分析"
                else-> ""
            }
            return questionName
        }

        data class Answer(
            @SerializedName("AnswerContent") var answerContent: String,
            @SerializedName("AnswerNo") var answerNo: String,
            @SerializedName("ExerciseGuid") var exerciseGuid: String,
            @SerializedName("Guid") var guid: String,
            @SerializedName("IsTrue") var isTrue: Int,
            var selected: Boolean = false
        ):Serializable {
            /**
             * A correct option gets the correct background whether it is selected or not, so after
             * answering, the right option stands out. For example, selected=true and isTrue=0
             * gives bg_answer_error, while selected=false and isTrue=0 gives a transparent colour
             * resource.
             */
            val background: Int get() {
                return if (selected) {
                    if (this.isTrue == 1) {
                        R.drawable.bg_answer_correct
                    } else {
                        R.drawable.bg_answer_error
                    }
                } else {
                    if (this.isTrue == 1) {
                        R.drawable.bg_answer_correct
                    } else {
                        R.color.transparent
                    }
                }
            }

            /**
             * Ignores selected, so every correct option gets the correct background and all others
             * stay transparent.
             */
            val background2: Int get() {
                return if (this.isTrue == 1) {
                    R.drawable.bg_answer_correct
                } else {
                    R.color.transparent
                }
            }

            /**
             * Follows the same rules as background, but returns colour ints parsed on each read. A
             * selected wrong option gets the second colour, and an unselected wrong one gets the
             * third.
             */
            val textColor: Int get() {
                return if (selected) {
                    if (this.isTrue == 1) {
                        Color.parseColor("#05CCAB")
                    } else {
                        Color.parseColor("#FF587D")
                    }
                } else {
                    if (this.isTrue == 1) {
                        Color.parseColor("#05CCAB")
                    } else {
                        Color.parseColor("#000000")
                    }
                }
            }

            /**
             * Ignores selected: correct options get the first colour, all others the last.
             */
            val textColor2: Int get() {
                return if (this.isTrue == 1) {
                    Color.parseColor("#05CCAB")
                } else {
                    Color.parseColor("#000000")
                }
            }

            /**
             * Only selected options get an icon, right or wrong by isTrue. An unselected option
             * returns 0 in both branches, not a resource id.
             */
            val endDrawable: Int get() {
                return if (selected) {
                    if (this.isTrue == 1) {
                        R.mipmap.examination_book_icon_right
                    } else {
                        R.mipmap.examination_book_icon_wrong
                    }
                } else {
                    if (this.isTrue == 1) {
                        0
                    } else {
                        0
                    }
                }
            }

            /**
             * Ignores selected: correct options get the right icon, all others return 0.
             */
            val endDrawable2: Int get() {
                return if (this.isTrue == 1) {
                    R.mipmap.examination_book_icon_right
                } else {
                    0
                }
            }
        }
    }
}
