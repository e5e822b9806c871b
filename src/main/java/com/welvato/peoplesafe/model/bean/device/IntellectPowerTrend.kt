package com.welvato.peoplesafe.model.bean.device

/**
 * One trend point: CoordX labels the axis, CurrentMonthVaule is plotted.
 */
data class IntellectPowerTrend(
    var CoordX: String,
    var CurrentMonthVaule: Int,
    var DPWeek: Int
)
