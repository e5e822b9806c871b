package com.welvato.peoplesafe.model.bean.helpBook

/**
 * Every property is val, so update counts through copy() rather than by assignment.
 */
data class FallibilityExam(
    val AnswerFalse: Int,
    val AnswerTrue: Int,
    val AnswerdNum: Int,
    val CardGuid: String,
    val CurrentExerciseNo: Int,
    val TheSubjectList: List<ExamQuestion.ExerciseMessage>
)
