package com.welvato.peoplesafe.model.bean.device

/**
 * One circuit's power, this month against last month.
 */
data class IntellectPowerChart(
    //当月值power
    var CurrentMonthVaule: Int,
    var LineName: String,
    //电器回路id
    var PwerGuid: String,
    //上月值pwoer
    var UpMonthValue: Int
)
