package com.welvato.peoplesafe.model.bean.helpBook

/**
 * Unlike the other beans these fields are read-only vals; items reuse
 * ExamQuestion.ExerciseMessage.
 */
data class CollectExerciseList(
    val CollectExerciseCount: Int,
    val Collect_ExerciseList: List<ExamQuestion.ExerciseMessage>,
    val ProfessionGuid: String
)
