/*
 * Holds one circuit's power figures for the current and previous month, filled by Gson from the
 * SerializedName keys.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

data class IntellectPowerChart(
    //当月值power
    @SerializedName("CurrentMonthVaule") var currentMonthVaule: Int,
    @SerializedName("LineName") var lineName: String,
    //电器回路id
    @SerializedName("PwerGuid") var pwerGuid: String,
    //上月值pwoer
    @SerializedName("UpMonthValue") var upMonthValue: Int
)
