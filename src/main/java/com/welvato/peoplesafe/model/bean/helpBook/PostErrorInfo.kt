package com.welvato.peoplesafe.model.bean.helpBook

/**
 * @desc : 帮考试题纠错信息
 *
 */
data class PostErrorInfo(
    var CheckAnswer: String,
    var ExerciseGuid: String,
    var FDRemark: String,
    var FDTypeList: MutableList<String>,
)
