/*
 * Gson-mapped per-chapter record: chapter name and guid, profession guid, total, answered and
 * used-answer counts, and an accuracy kept as a String.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

data class ExamChapter(
        @SerializedName("Accuracy") var accuracy:String,
        @SerializedName("AnswerNum") var answerNum:Int,
        @SerializedName("Chapter") var chapter:String,
        @SerializedName("Guid") var guid:String,
        @SerializedName("ProfessionGuid") var professionGuid:String,
        @SerializedName("TotalQuestion") var totalQuestion:Int,
        @SerializedName("UseAnswerNum") var useAnswerNum:Int
)
