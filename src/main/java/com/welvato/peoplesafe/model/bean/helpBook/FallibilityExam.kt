/*
 * Gson maps an answer card's counts, current exercise number and exercise list, and every property
 * is val, so values are fixed once parsed.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

data class FallibilityExam(
    @SerializedName("AnswerFalse") val answerFalse: Int,
    @SerializedName("AnswerTrue") val answerTrue: Int,
    @SerializedName("AnswerdNum") val answerdNum: Int,
    @SerializedName("CardGuid") val cardGuid: String,
    @SerializedName("CurrentExerciseNo") val currentExerciseNo: Int,
    @SerializedName("TheSubjectList") val theSubjectList: List<ExamQuestion.ExerciseMessage>
)
