/*
 * Holds one monthly check record that Gson fills from PascalCase JSON keys, and derives display
 * text from it. The isConfirm code drives most of it: getStatus turns it into a label, showArrow
 * and showExcept are true for codes 0 and 1, and showTotal is true for codes 2 to 4.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class MonthAdmin(
    @SerializedName("Abnormal") var abnormal: Int,
    @SerializedName("CheckGuid") var checkGuid: String,
    @SerializedName("CheckUserName") var checkUserName: String,
    @SerializedName("ConfirmTime") var confirmTime: String,
    @SerializedName("ConfirmUserName") var confirmUserName: String,
    @SerializedName("EndTime") var endTime: String,
    @SerializedName("IsConfirm") var isConfirm: Int,
    @SerializedName("StartTime") var startTime: String,
    @SerializedName("Total") var total: Int,
    @SerializedName("CheckNum") var checkNum: Int,
    @SerializedName("UnitName") var unitName: String
) {
    fun getTime(): String {
        return "$startTime - $endTime"
    }

    fun getStatus(): String {
        // Codes 0 to 3 each get their own label; 4 and any other value, negatives included, fall
        // through to the last label.
        when (isConfirm) {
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
        return (isConfirm == 0 || isConfirm == 1)
    }

    fun showExcept(): Boolean {
        return (isConfirm == 0 || isConfirm == 1)
    }

    /**
     * For codes outside 0 to 4, this, showArrow and showExcept are all false.
     */
    fun showTotal(): Boolean {
        return (isConfirm == 4 || isConfirm == 2 || isConfirm == 3)
    }

    /**
     * With abnormal 2 and total 10 this gives "2/10项"; getTotalString2 puts checkNum in place of
     * abnormal.
     */
    fun getTotalString(): String {
        return "$abnormal/${total}项"
    }

    fun getTotalString2(): String {
        return "$checkNum/${total}项"
    }
}
