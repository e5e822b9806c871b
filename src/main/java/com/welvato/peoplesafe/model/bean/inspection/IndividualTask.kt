/*
 * Holds one patrol task as parsed by Gson from the JSON keys named in SerializedName, and derives
 * display values from it. Progress percent and count text come from checkPoint and totalPoint,
 * while the status label, text color and background drawable come from taskStatus. The three
 * status mappings are separate when blocks, so changing one status code means editing each of
 * them.
 */
package com.welvato.peoplesafe.model.bean.inspection

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class IndividualTask(
    @SerializedName("AuditTime") var auditTime: String,                // 审核时间
    @SerializedName("CancelTime") var cancelTime: String,
    @SerializedName("CheckPoint") var checkPoint: Int,                 // 已完成的点位数量
    @SerializedName("EndTime") var endTime: String,                  // 任务计划完成时间
    @SerializedName("Executors") var executors: String,                 // 执行人
    @SerializedName("IsCancel") var isCancel: Int,                 // 是否已取消
    @SerializedName("IsCrossDay") @get:JvmName("getIsCrossDay") var isCrossDay: Boolean,        // 是否跨天
    @SerializedName("RemainingTime") var remainingTime: String,              // 距离巡更开始时间还有多长
    @SerializedName("StartTime") var startTime: String,                    // 任务开始时间
    @SerializedName("TaskGuid") var taskGuid: String,                   // 任务编号
    @SerializedName("TaskStatus") var taskStatus: Int,       // 任务状态：1处理中 2未开始 3已驳回 4待审核 5未完成 6超时完成 7已完成 8已取消 其他超时处理中
    @SerializedName("TaskTime") var taskTime: String,                 // 巡查日期
    @SerializedName("TaskTimeRange") var taskTimeRange: String,                 // 任务时间段
    @SerializedName("TaskTitle") var taskTitle: String,            // 任务标题
    @SerializedName("TotalPoint") var totalPoint: Int,                                    // 点位总个数
    @SerializedName("TaskName") var taskName: String?                    // 任务名称
) {
    // TaskName 非空时显示
    fun showPerson(): Boolean {
        return taskName.isNullOrEmpty() != true
    }

    fun getProgress(): Int {
        // The percent is an integer and truncates: checkPoint 2 of totalPoint 3 gives 200 / 3 =
        // 66. A zero total returns 0 instead of dividing by zero.
        return if (totalPoint == 0) 0 else checkPoint * 100 / totalPoint
    }

    fun getCountString(): String {
        // This gives text such as "(2/3)". Pair it with showCount, since with totalPoint 0 it
        // would read "(n/0)".
        return "($checkPoint/$totalPoint)"
    }

    fun showCount(): Boolean {
        return totalPoint != 0
    }

    fun getLevelString(): String {
        // Any status outside 1 to 8, including 9, gets the else label.
        return when (taskStatus) {
            1 -> "处理中"
            2 -> "未开始"
            3 -> "已驳回"
            4 -> "待审核"
            5 -> "未完成"
            6 -> "超时完成"
            7 -> "已完成"
            8 -> "已取消 "
            else -> "超时处理中"
        }
    }

    fun getLevelColor(): Int {
        // Status 9 is yellow, while 2 and 8 fall to grey. Statuses 1 and 4 share blue, and 3 and 5
        // share red.
        return when (taskStatus) {
            1 -> Color.parseColor("#42ACFD")
            9 -> Color.parseColor("#FFB541")
            3 -> Color.parseColor("#FF587D")
            4 -> Color.parseColor("#42ACFD")
            5 -> Color.parseColor("#FF587D")
            6 -> Color.parseColor("#FFB541")
            7 -> Color.parseColor("#05CCAB")
            else -> Color.parseColor("#999999")
        }
    }

    fun getLevelBackGround(): Int {
        // This uses the same status-to-color grouping as getLevelColor, so keep both in step when
        // codes change.
        return when (taskStatus) {
            1 -> R.drawable.bg_task_status_blue
            9 -> R.drawable.bg_task_status_yellow
            3 -> R.drawable.bg_task_status_red
            4 -> R.drawable.bg_task_status_blue
            5 -> R.drawable.bg_task_status_red
            6 -> R.drawable.bg_task_status_yellow
            7 -> R.drawable.bg_task_status_green
            else -> R.drawable.bg_task_status_gray
        }
    }
}
