package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

/**
 * 答题记录表(记录用户做题答案、是否正确等信息)
 *
 * UserAnswer
 */
data class UserAnswer (
    @SerializedName("CardGuid") var cardGuid:String,//卡片Guid
    @SerializedName("ExamPaperGuid") var examPaperGuid:String?,//试卷guid
    @SerializedName("ExerciseGuid") var exerciseGuid:String,//试题guid
    @SerializedName("Guid") var guid:String,
    @SerializedName("IsTrue") var isTrue:Int,// 是否正确
    @SerializedName("OldIsAnswer") var oldIsAnswer:Int,// 旧的用户是否回答
    @SerializedName("OldIsTrue") var oldIsTrue:Int,// 旧的用户是否正确
    @SerializedName("Score") var score:Int?,//分值
    @SerializedName("UserAnswer") var userAnswer:String//用户答案
)
