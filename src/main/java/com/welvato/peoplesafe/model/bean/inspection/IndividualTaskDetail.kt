package com.welvato.peoplesafe.model.bean.inspection

import android.graphics.Color
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.model.bean.common.MediaFile
import io.objectbox.annotation.Backlink
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

/**
 * 单点任务详情
 */
@Entity
data class IndividualTaskDetail(
    @Id(assignable = true) var id: Long = 0,
    var AloneDeviceList: List<TaskAloneDevice>? = emptyList(),
    var EndTime: String = "",
    var Guid: String = "",
    var StartTime: String = "",
    var TaskContent: String = "",
    var TaskStatus: Int = 0,
    var TaskTitle: String = "",
    var CreateUserName: String = "",
    var CancelName: String = "",
    var CancelReason: String = "",
    var CancelTime: String = "",
    var AuditContent: String = "",
    var AuditDepartment: String? = "",
    var AuditUrl: String = "",
    var AuditJob: String? = "",
    var AuditName: String = "",
    var AuditTime: String = "",
    var AuditUnitName: String? = "",
    var EmpDepartment: String? = "",
    var IsAdmin: Int = 0,
    var TaskEmpJob: String? = "",//处理人岗位
    var TaskEmpUrl: String = "",
    var TaskName: String = "",//处理人
    var TaskPhotos: String? = "",
    var TaskResult: String = "",
    var TaskTime: String = "",
    var TaskUnitName: String? = "",
    var TaskVideo: String? = "",
    var TaskVoices: String? = ""
) {
    // Initialised here as ObjectBox documents for builds without its Gradle plugin (which would do it).
    @Backlink
    @JvmField
    var devices = ToMany<TaskAloneDevice>(this, IndividualTaskDetail_.devices)

    // Set by ObjectBox's cursor on put (the field its Gradle plugin would add), so relations resolve.
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * Counts the plain AloneDeviceList field, not the devices backlink, and shows 0 when that list
     * is null.
     */
    val deviceCount: String
        get() = "关联设备数：${AloneDeviceList?.size ?: 0}"

    /**
     * Each check is true only when its job string is neither null nor empty, so a null or blank
     * value hides the job text.
     */
    fun showJob() = !TaskEmpJob.isNullOrEmpty()
    fun showAudioJob() = !AuditJob.isNullOrEmpty()

    /**
     * Maps codes 1 to 8 to labels; any other code, including the default 0 and the 9 that the
     * colour methods handle, gets the final label.
     */
    fun getLevelString() = when (TaskStatus) {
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

    /**
     * Uses the same status groups as getLevelBackGround, so the two should be changed together;
     * for example, status 6 gives the yellow colour here and the yellow background there.
     */
    fun getLevelColor(): Int {
        return when (TaskStatus) {
            1, 4 -> Color.parseColor("#42ACFD")
            9, 6 -> Color.parseColor("#FFB541")
            3, 5 -> Color.parseColor("#FF587D")
            7 -> Color.parseColor("#05CCAB")
            else -> Color.parseColor("#999999")
        }
    }

    /**
     * Codes not listed here, such as 2, 8 or 0, fall back to the gray background, in line with the
     * gray colour.
     */
    fun getLevelBackGround(): Int {
        return when (TaskStatus) {
            1, 4 -> R.drawable.bg_task_status_blue
            9, 6 -> R.drawable.bg_task_status_yellow
            3, 5 -> R.drawable.bg_task_status_red
            7 -> R.drawable.bg_task_status_green
            else -> R.drawable.bg_task_status_gray
        }
    }

    /**
     * Null parts become empty strings, so the space is always kept; with both parts null the
     * result is a single space.
     */
    fun getProcessUnit() = "${TaskUnitName ?: ""} ${EmpDepartment ?: ""}"
    fun getAuditUnit() = "${AuditUnitName ?: ""} ${AuditDepartment ?: ""}"

    /**
     * Builds the list in a fixed order: photos first with type 1, then the video with type 2, then
     * voices with type 3.
     */
    fun getMedia(): ArrayList<MediaFile> {
        val result = ArrayList<MediaFile>()
        TaskPhotos?.apply {
            if (isNotEmpty()) {
                // Splitting "a.jpg,b.jpg" gives two entries, while a trailing comma adds one entry
                // with an empty path.
                this.split(",").forEach {
                    result.add(MediaFile("", 1, it))
                }
            }
        }
        TaskVideo?.apply {
            if (isNotEmpty()) {
                // The video string is not split, so it always adds exactly one entry, even if it
                // contains commas.
                result.add(MediaFile("", 2, this))
            }
        }
        TaskVoices?.apply {
            if (isNotEmpty()) {
                this.split(",").forEach {
                    result.add(MediaFile("", 3, it))
                }
            }
        }
        // The list is empty when all three fields are null or empty.
        return result
    }

}
