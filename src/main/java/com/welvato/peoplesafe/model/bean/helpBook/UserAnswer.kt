package com.welvato.peoplesafe.model.bean.helpBook

/**
 * 答题记录表(记录用户做题答案、是否正确等信息)
 *
 * UserAnswer
 */
data class UserAnswer (
    var CardGuid:String,//卡片Guid
    var ExamPaperGuid:String?,//试卷guid
    var ExerciseGuid:String,//试题guid
    var Guid:String,
    var IsTrue:Int,// 是否正确
    var OldIsAnswer:Int,// 旧的用户是否回答
    var OldIsTrue:Int,// 旧的用户是否正确
    var Score:Int?,//分值
    var UserAnswer:String//用户答案
)
