/*
 * Gson fills one exercise's answer options and status types, and each item has a mutable Checked
 * flag that can track a selection after parsing.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

data class ExercisesError(
    @SerializedName("AnswerExercise") var answerExercise: List<AnswerInfo>,
    @SerializedName("FDType") var fdType: List<TypeInfo>,
    @SerializedName("Guid") var guid: String
){

    /**
     * If the JSON has no Checked key, Gson can skip the Kotlin default, but the boolean field
     * still starts false.
     */
    data class AnswerInfo(
        @SerializedName("AnswerContent") var answerContent: String,
        @SerializedName("AnswerNo") var answerNo: String,
        @SerializedName("Guid") var guid: String,
        @SerializedName("Checked") var checked: Boolean =false
    )
    data class TypeInfo(
        @SerializedName("Guid") var guid: String,
        @SerializedName("StatusText") var statusText: String,
        @SerializedName("StatusCode") var statusCode: Int,
        @SerializedName("Checked") var checked: Boolean =false
    )
}
