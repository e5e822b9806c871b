package com.welvato.peoplesafe.model.bean.helpBook

/**
 * All fields are non-null; UseTime stays a string and is not parsed here.
 */
data class AnswerTimeInfo(var AnswerdNum: Int, var CardGuid: String, var TotalQuestion: Int, var UseTime: String)
