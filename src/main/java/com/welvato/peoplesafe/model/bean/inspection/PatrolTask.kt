package com.welvato.peoplesafe.model.bean.inspection

import android.graphics.Color
import com.welvato.peoplesafe.R

data class PatrolTask(
    var CancelReason: String,
    var CancelTime: String,
    var CheckPoint: Int,
    var EmpName: String?,
    var EndTime: String,
    var IsStatNFC: Boolean,
    var RemainingTime: String,
    var StartTime: String,
    var TaskGuid: String,
    var TaskStatus: Int,
    var TaskTime: String,
    var TaskTitle: String,
    var TotalPoint: Int,
    var IsCrossDay: Boolean
) {

    fun getProgress(): Int {
        // Zero TotalPoint would throw ArithmeticException; report 0% instead.
        return if (TotalPoint == 0) {
            0
        } else {
            // Multiply before dividing so integer division keeps precision: 3 of 8 gives 300/8 =
            // 37, truncated.
            CheckPoint*100 / TotalPoint
        }
    }

    fun getCountString(): String {
        return "($CheckPoint/$TotalPoint)"
    }

    fun getPerson(): String {
        // Null EmpName gives an empty prefix, matching showPerson returning false.
        return if(EmpName != null) "$EmpName：" else ""
    }

    fun showPerson(): Boolean {
        return EmpName != null
    }

    fun getLevelString(): String {
        // Every status outside 1–4 reads as completed; getLevelColor and getLevelBackGround map
        // the same codes.
        return when (TaskStatus) {
            1 ->  "进行中"
            2 -> "未开始"
            3 -> "取消 "
            4 -> "未完成"
            else -> "已完成"
        }
    }

    fun getLevelColor(): Int {
        return when (TaskStatus) {
            1 -> Color.parseColor("#05CCAB")
            2 -> Color.parseColor("#CCCCCC")
            3 -> Color.parseColor("#CCCCCC")
            4 -> Color.parseColor("#FF587D")
            else -> Color.parseColor("#42ACFD")
        }
    }

    fun getLevelBackGround(): Int {
        return when (TaskStatus) {
            1 -> R.drawable.bg_task_status_green
            2 -> R.drawable.bg_task_status_gray
            3 -> R.drawable.bg_task_status_gray
            4 -> R.drawable.bg_task_status_red
            else -> R.drawable.bg_task_status_blue
        }
    }
}
