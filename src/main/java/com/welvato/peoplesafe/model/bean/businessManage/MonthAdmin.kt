package com.welvato.peoplesafe.model.bean.businessManage

data class MonthAdmin(
    var Abnormal: Int,
    var CheckGuid: String,
    var CheckUserName: String,
    var ConfirmTime: String,
    var ConfirmUserName: String,
    var EndTime: String,
    var IsConfirm: Int,
    var StartTime: String,
    var Total: Int,
    var CheckNum: Int,
    var UnitName: String
) {
    fun getTime(): String {
        return "$StartTime - $EndTime"
    }

    /**
     * Codes 0 to 3 have their own labels; 4 and any other code get the last.
     */
    fun getStatus(): String {
        when (IsConfirm) {
            0 -> {
                return "待确认"
            }
            1 -> {
                return "已确认"
            }
            2 -> {
                return "未开始"
            }
            3 -> {
                return "进行中"
            }
            else -> {
                return "已过期"
            }
        }
    }

    fun showArrow(): Boolean {
        return (IsConfirm == 0 || IsConfirm == 1)
    }

    fun showExcept(): Boolean {
        return (IsConfirm == 0 || IsConfirm == 1)
    }

    /**
     * Complements showArrow for codes 0 to 4; any other code shows neither.
     */
    fun showTotal(): Boolean {
        return (IsConfirm == 4 || IsConfirm == 2 || IsConfirm == 3)
    }

    /**
     * E.g. Abnormal 2, Total 10 gives "2/10项".
     */
    fun getTotalString(): String {
        return "$Abnormal/$Total项"
    }

    fun getTotalString2(): String {
        return "$CheckNum/$Total项"
    }
}
