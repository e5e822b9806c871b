/*
 * Gson-mapped exam summary: answered count, a Float score, card type, and point and question
 * totals.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

data class ExamInfo(
        @SerializedName("AnswerdNum") var answerdNum:Int,
        @SerializedName("AnswerdScore") var answerdScore:Float,
        @SerializedName("CardType") var cardType:Int,
        @SerializedName("Guid") var guid:String?,
        @SerializedName("TotalPoint") var totalPoint:Int,
        @SerializedName("TotalQuestion") var totalQuestion:Int
)
