/*
 * Gson fills these classes from a JSON statistics object, with overall totals and one Subject
 * entry per subject, and the @SerializedName keys must match the JSON keys exactly.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

data class ExamSubject(
    @SerializedName("SubjectList") var subjectList: List<Subject>,
    @SerializedName("TotalAccuracy") var totalAccuracy: String,
    @SerializedName("TotalAnswerNum") var totalAnswerNum: Int,
    @SerializedName("TotalTopicNum") var totalTopicNum: Int,
    @SerializedName("TotalUseAnswerNum") var totalUseAnswerNum: Int
){
    /**
     * Accuracy is a String, so it keeps whatever text the JSON sends and is not computed from the
     * counts.
     */
    data class Subject(
        @SerializedName("Accuracy") var accuracy: String,
        @SerializedName("AnswerNum") var answerNum: Int,
        @SerializedName("Guid") var guid: String,
        @SerializedName("Subject") var subject: String,
        @SerializedName("TopicNum") var topicNum: Int,
        @SerializedName("UseAnswerNum") var useAnswerNum: Int
    )
}
