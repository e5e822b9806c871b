/*
 * Describes a patrol task mapped by Gson and derives display values from it: checked-point
 * progress and count, an optional person label, and a status label, color and background. The
 * three status methods share one taskStatus mapping, where 1 to 4 get their own values and any
 * other number falls to the last branch, so a new status must be added to all three.
 */
package com.welvato.peoplesafe.model.bean.inspection

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class PatrolTask(
    @SerializedName("CancelReason") var cancelReason: String,
    @SerializedName("CancelTime") var cancelTime: String,
    @SerializedName("CheckPoint") var checkPoint: Int,
    @SerializedName("EmpName") var empName: String?,
    @SerializedName("EndTime") var endTime: String,
    @SerializedName("IsStatNFC") var isStatNFC: Boolean,
    @SerializedName("RemainingTime") var remainingTime: String,
    @SerializedName("StartTime") var startTime: String,
    @SerializedName("TaskGuid") var taskGuid: String,
    @SerializedName("TaskStatus") var taskStatus: Int,
    @SerializedName("TaskTime") var taskTime: String,
    @SerializedName("TaskTitle") var taskTitle: String,
    @SerializedName("TotalPoint") var totalPoint: Int,
    @SerializedName("IsCrossDay") @get:JvmName("getIsCrossDay") var isCrossDay: Boolean
) {

    /**
     * Scales by 100 before integer division, so 3 of 7 points gives 300/7 = 42; a zero total
     * returns 0 instead of dividing by zero.
     */
    fun getProgress(): Int {
        return if (totalPoint == 0) {
            0
        } else {
            checkPoint*100 / totalPoint
        }
    }

    fun getCountString(): String {
        return "($checkPoint/$totalPoint)"
    }

    /**
     * Returns the name with a full-width colon, or an empty string when empName is null, agreeing
     * with showPerson.
     */
    fun getPerson(): String {
        return if(empName != null) "$empName：" else ""
    }

    fun showPerson(): Boolean {
        return empName != null
    }

    fun getLevelString(): String {
        return when (taskStatus) {
            1 ->  "进行中"
            2 -> "未开始"
            3 -> "取消 "
            4 -> "未完成"
            else -> "已完成"
        }
    }

    fun getLevelColor(): Int {
        return when (taskStatus) {
            1 -> Color.parseColor("#05CCAB")
            2 -> Color.parseColor("#CCCCCC")
            3 -> Color.parseColor("#CCCCCC")
            4 -> Color.parseColor("#FF587D")
            else -> Color.parseColor("#42ACFD")
        }
    }

    fun getLevelBackGround(): Int {
        return when (taskStatus) {
            1 -> R.drawable.bg_task_status_green
            2 -> R.drawable.bg_task_status_gray
            3 -> R.drawable.bg_task_status_gray
            4 -> R.drawable.bg_task_status_red
            else -> R.drawable.bg_task_status_blue
        }
    }
}
