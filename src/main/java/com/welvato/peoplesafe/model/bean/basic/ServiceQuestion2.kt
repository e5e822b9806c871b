/*
 * Groups help documents under a question type, with Gson filling the type's code, guid and name
 * and a list of nested HelpDoc entries.
 */
package com.welvato.peoplesafe.model.bean.basic

import com.google.gson.annotations.SerializedName

data class ServiceQuestion2(
    @SerializedName("HelpDocList") var helpDocList: List<HelpDoc>,
    @SerializedName("QuestionTypeCode") var questionTypeCode: String,
    @SerializedName("QuestionTypeGuid") var questionTypeGuid: String,
    @SerializedName("QuestionTypeName") var questionTypeName: String
) {
    /**
     * Uses the same three keys as ServiceQuestion, declared as its own nested type for the list
     * elements.
     */
    data class HelpDoc(
        @SerializedName("FileUrl") var fileUrl: String,
        @SerializedName("Guid") var guid: String,
        @SerializedName("Title") var title: String
    )
}
