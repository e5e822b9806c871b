package com.welvato.peoplesafe.model.bean.helpBook

/**
 * The count is a separate field, not derived from the list's size, so the two can disagree.
 */
data class ErrorExerciseList(var ErrExerciseCount: Int, var Err_ExerciseList: List<ExamQuestion.ExerciseMessage>)
