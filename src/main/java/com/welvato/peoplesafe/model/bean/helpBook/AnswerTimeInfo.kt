/*
 * Gson-mapped answering progress for one card: answerdNum answered out of totalQuestion, with
 * useTime kept as text.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

data class AnswerTimeInfo(@SerializedName("AnswerdNum") var answerdNum: Int, @SerializedName("CardGuid") var cardGuid: String, @SerializedName("TotalQuestion") var totalQuestion: Int, @SerializedName("UseTime") var useTime: String)
