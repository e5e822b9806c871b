package com.welvato.peoplesafe.model.bean.helpBook

/**
 * Accuracy is held as text, so it must be parsed before any arithmetic or comparison.
 */
data class ExamChapter(
        var Accuracy:String,
        var AnswerNum:Int,
        var Chapter:String,
        var Guid:String,
        var ProfessionGuid:String,
        var TotalQuestion:Int,
        var UseAnswerNum:Int
)
