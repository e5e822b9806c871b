package com.welvato.peoplesafe.model.bean.helpBook

import com.welvato.peoplesafe.model.bean.ResultList

/**
 * The count is stored separately from the list, and nothing here keeps it equal to the list's
 * size.
 */
data class ErrorExercise(var ErrExerciseCount:Int, var ErrExerciseList: ResultList<ErrorInfo>){
    data class ErrorInfo(
            var ErrExerciseNum:Int,
            var ProfessionGuid:String,
            var Subject:String,
            var SubjectGuid:String
    )
}
