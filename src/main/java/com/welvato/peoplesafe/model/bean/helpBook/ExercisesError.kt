package com.welvato.peoplesafe.model.bean.helpBook

data class ExercisesError(
    var AnswerExercise: List<AnswerInfo>,
    var FDType: List<TypeInfo>,
    var Guid: String
){

    /**
     * Checked defaults to false and takes part in equals, so a toggled answer no longer equals its
     * unchecked copy.
     */
    data class AnswerInfo(
        var AnswerContent: String,
        var AnswerNo: String,
        var Guid: String,
        var Checked  : Boolean =false
    )
    data class TypeInfo(
        var Guid: String,
        var StatusText: String,
        var StatusCode: Int,
        var Checked  : Boolean =false
    )
}
