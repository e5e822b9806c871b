/*
 * Gson model holding a collected count, the collected ExamQuestion.ExerciseMessage items read from
 * the underscored key, and a profession Guid.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

data class CollectExerciseList(
    @SerializedName("CollectExerciseCount") val collectExerciseCount: Int,
    @SerializedName("Collect_ExerciseList") val collect_ExerciseList: List<ExamQuestion.ExerciseMessage>,
    @SerializedName("ProfessionGuid") val professionGuid: String
)
