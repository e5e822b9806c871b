package com.welvato.peoplesafe.model.bean.helpBook

/**
 * Accuracy and TotalAccuracy are strings, not numbers, so parse them before comparing or
 * calculating.
 */
data class ExamSubject(
    var SubjectList: List<Subject>,
    var TotalAccuracy: String,
    var TotalAnswerNum: Int,
    var TotalTopicNum: Int,
    var TotalUseAnswerNum: Int
){
    data class Subject(
        var Accuracy: String,
        var AnswerNum: Int,
        var Guid: String,
        var Subject: String,
        var TopicNum: Int,
        var UseAnswerNum: Int
    )
}
