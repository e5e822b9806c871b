/*
 * Maps a collected-exercise total and a ResultList of per-subject entries from JSON through Gson.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.ResultList

data class CollectExercise(@SerializedName("CollectExerciseCount") var collectExerciseCount: Int, @SerializedName("CollectExerciseList") var collectExerciseList: ResultList<CollectInfo>) {
    /**
     * One subject's entry, giving how many exercises were collected under it along with its
     * subject and profession Guids.
     */
    data class CollectInfo(@SerializedName("CollectExerciseNum") var collectExerciseNum: Int, @SerializedName("ProfessionGuid") var professionGuid: String, @SerializedName("Subject") var subject: String, @SerializedName("SubjectGuid") var subjectGuid: String)
}
