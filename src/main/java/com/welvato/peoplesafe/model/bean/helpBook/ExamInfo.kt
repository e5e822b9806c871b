package com.welvato.peoplesafe.model.bean.helpBook

/**
 * Guid is the only nullable field, so callers must handle null before using it.
 */
data class ExamInfo(
        var AnswerdNum:Int,
        var AnswerdScore:Float,
        var CardType:Int,
        var Guid:String?,
        var TotalPoint:Int,
        var TotalQuestion:Int
)
