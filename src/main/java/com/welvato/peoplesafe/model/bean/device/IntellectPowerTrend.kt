/*
 * Holds one trend point read by Gson: an X-coordinate label string with two integer values per
 * point.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

data class IntellectPowerTrend(
    @SerializedName("CoordX") var coordX: String,
    @SerializedName("CurrentMonthVaule") var currentMonthVaule: Int,
    @SerializedName("DPWeek") var dpWeek: Int
)
