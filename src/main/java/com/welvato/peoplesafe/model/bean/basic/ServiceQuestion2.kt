package com.welvato.peoplesafe.model.bean.basic

data class ServiceQuestion2(
    var HelpDocList: List<HelpDoc>,
    var QuestionTypeCode: String,
    var QuestionTypeGuid: String,
    var QuestionTypeName: String
) {
    /**
     * The help documents listed under one question type.
     */
    data class HelpDoc(
        var FileUrl: String,
        var Guid: String,
        var Title: String
    )
}
