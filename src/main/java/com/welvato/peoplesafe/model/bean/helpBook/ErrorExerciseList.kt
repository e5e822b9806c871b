/*
 * Pairs a count with ExamQuestion.ExerciseMessage items, read by Gson from the key
 * Err_ExerciseList.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

data class ErrorExerciseList(@SerializedName("ErrExerciseCount") var errExerciseCount: Int, @SerializedName("Err_ExerciseList") var err_ExerciseList: List<ExamQuestion.ExerciseMessage>)
