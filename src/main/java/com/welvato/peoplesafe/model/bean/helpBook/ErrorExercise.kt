/*
 * Gson fills these mutable properties from the JSON keys named in @SerializedName, putting an
 * overall count beside a ResultList of ErrorInfo entries.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.ResultList

data class ErrorExercise(@SerializedName("ErrExerciseCount") var errExerciseCount:Int, @SerializedName("ErrExerciseList") var errExerciseList: ResultList<ErrorInfo>){
    /**
     * Each entry carries its own count next to subject and profession guids.
     */
    data class ErrorInfo(
            @SerializedName("ErrExerciseNum") var errExerciseNum:Int,
            @SerializedName("ProfessionGuid") var professionGuid:String,
            @SerializedName("Subject") var subject:String,
            @SerializedName("SubjectGuid") var subjectGuid:String
    )
}
