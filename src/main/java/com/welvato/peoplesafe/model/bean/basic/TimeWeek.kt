/*
 * Holds a selectable weekday with a checked flag that defaults to false.
 */
package com.welvato.peoplesafe.model.bean.basic

data class TimeWeek(var position: Int, var checked: Boolean = false) {
    /**
     * Positions 1 to 6 give Chinese labels for Monday to Saturday, and every other value, e.g. 0
     * or 7, gives Sunday.
     */
    val weekString: String
        get() = when (position) {
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            else -> "周日"
        }
}
