package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

/**
 * @desc : 帮考试题纠错信息
 *
 */
data class PostErrorInfo(
    @SerializedName("CheckAnswer") var checkAnswer: String,
    @SerializedName("ExerciseGuid") var exerciseGuid: String,
    @SerializedName("FDRemark") var fdRemark: String,
    @SerializedName("FDTypeList") var fdTypeList: MutableList<String>,
)
