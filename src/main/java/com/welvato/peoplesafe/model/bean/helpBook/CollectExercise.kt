package com.welvato.peoplesafe.model.bean.helpBook

import com.welvato.peoplesafe.model.bean.ResultList

/**
 * CollectExerciseCount is stored separately and is not derived from the list's size.
 */
data class CollectExercise(var CollectExerciseCount: Int, var CollectExerciseList: ResultList<CollectInfo>) {
    data class CollectInfo(var CollectExerciseNum: Int, var ProfessionGuid: String, var Subject: String, var SubjectGuid: String)
}
