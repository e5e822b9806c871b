/*
 * Stores one device entry of an inspection task, both as an ObjectBox entity and as a Parcelable
 * that can be passed between screens. It holds the device readings, the handler's result and the
 * audit result. The view helpers turn AuditStatus and IsHandle into icons, colours, backgrounds
 * and labels. getMedia splits the comma-separated attachment fields into MediaFile items.
 */
package com.welvato.peoplesafe.model.bean.inspection

import android.graphics.Color
import android.os.Parcelable
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.model.bean.common.MediaFile
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import kotlinx.parcelize.Parcelize

/**
 * ObjectBox stores the constructor properties as columns, and Parcelize writes the same properties
 * in declaration order, so adding or removing one changes both the parcel layout and the stored
 * schema.
 */
@Parcelize
@Entity
data class TaskAloneDevice (
    @Id
    var id: Long = 0,//主键ID 自增长
    var AuditStatus: Int = 0,
    var DeviceLastTime: String? = "",
    var DeviceName: String? = "",
    var DevicePosition: String? = "",
    var DeviceStatus: String = "",
    var DeviceValue: String? = "",
    var Guid: String = "",
    var MacAddress: String? = "",
    var AuditContent: String = "",//审核建议
    var AuditDepartment: String? = "",//审核单位-部门
    var AuditJob: String? = "",//审核人-岗位
    var AuditName: String = "",//审核人-名字
    var AuditTime: String = "",//审核时间
    var AuditUnitName: String? = "",//审核单位-单位名字
    var AuditUrl: String = "",//审核人-签名
    var IsAdmin: Int = 0,//是否管理员提交
    var TaskEmpDepartment: String? = "",//任务处理人-部门
    var TaskEmpJob: String? = "",//任务处理人-岗位
    var TaskEmpName: String? = "",//任务处理人-名字
    var TaskEmpUrl: String = "",//任务处理人-签名
    var TaskName: String = "",//任务名称(无)
    var TaskPhotos: String? = "",//任务处理人上传的图片(用逗号分隔)
    var TaskResult: String = "",//任务处理结果
    var TaskTime: String = "",//任务处理时间
    var TaskVideo: String? = "",//任务处理人上传的视频
    var TaskVoices: String? = "",//任务处理人上传的音频(用逗号分隔)
    var TaskGuid: String = "",
    var IsHandle: Boolean = false
) : Parcelable {

    /**
     * Declared outside the constructor, so Parcelize does not write it into the parcel.
     * Initialised here as ObjectBox documents for builds without its Gradle plugin (which would do it).
     */
    @JvmField
    var task = ToOne<IndividualTaskDetail>(this, TaskAloneDevice_.task)

    // Set by ObjectBox's cursor on put (the field its Gradle plugin would add), so relations resolve.
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * 审核图标
     */
    fun getApproval() = when(AuditStatus){
        // Only statuses 3 and 4 map to an icon. Any other status returns 0, which is not a
        // resource id.
        3 -> R.mipmap.task_approval_agree
        4 -> R.mipmap.task_approval_disagree
        else -> 0
    }

    /**
     * These three helpers treat null and empty strings alike as absent.
     */
    fun showValue() =  !DeviceValue.isNullOrEmpty()
    fun showJob() =  !AuditJob.isNullOrEmpty()
    fun showJob2() =  !TaskEmpJob.isNullOrEmpty()
    /**
     * 审核
     */
    fun getStateColor() = when(AuditStatus){
        // Uses the same 3/4 split as getApproval. Statuses 1, 2 and any other value share the
        // third colour.
        3 -> Color.parseColor("#05CCAB")
        4 -> Color.parseColor("#FF587D")
        else -> Color.parseColor("#42ACFD")
    }
    /**
     * 处理
     */
    fun getStateColor2() = if (IsHandle) Color.parseColor("#05CCAB") else Color.parseColor("#42ACFD")
    /**
     * 审核
     */
    fun getStateBackground() = when(AuditStatus){
        // Follows the same status mapping as getStateColor, so the colour and the background stay
        // consistent.
        3 -> R.drawable.bg_task_status_green
        4 -> R.drawable.bg_task_status_red
        else -> R.drawable.bg_task_status_blue
    }
    /**
     * 处理
     */
    fun getStateBackground2() = if (IsHandle) R.drawable.bg_task_status_green else R.drawable.bg_task_status_blue
    /**
     * 审核
     */
    fun getStateString() = when(AuditStatus){
        // Every status outside 1..3, including 4 and the default 0, falls into the final label.
        1 -> "未处理"
        2 -> "待审核"
        3 -> "审核通过"
        else -> "审核失败"
    }
    /**
     * 审核不包含待审核的提示
     */
    fun getStateString3() = when(AuditStatus){
        // Differs from getStateString only for status 2.
        1 -> "未处理"
        2 -> "已处理"
        3 -> "审核通过"
        else -> "审核失败"
    }
    /**
     * 处理
     */
    fun getStateString2() = if (IsHandle) "已处理" else "去处理"

    /**
     * Null parts become empty strings, so when both are null the result is a single space, never
     * null.
     */
    fun getProcessUnit() = (TaskEmpName ?: "") +" "+ (TaskEmpDepartment ?: "")
    fun getAuditUnit() = (AuditUnitName ?: "") +" "+ (AuditDepartment ?: "")

    /**
     * 获取附件集合
     */
    fun getMedia(): ArrayList<MediaFile> {
        // Entries are added in a fixed order: photos with type 1, then the video with type 2, then
        // voices with type 3.
        val list = arrayListOf<MediaFile>()
        if (!TaskPhotos.isNullOrEmpty()){
            // split keeps empty pieces, so "a,,b" yields three photo entries, one of them with an
            // empty path.
            for (value in TaskPhotos!!.split(",")) {
                list.add(MediaFile("", 1, value))
            }
        }
        if (!TaskVideo.isNullOrEmpty()){
            // The video is a single path and is not split on commas.
            list.add(MediaFile("", 2, TaskVideo!!))
        }
        if (!TaskVoices.isNullOrEmpty()){
            for (value in TaskVoices!!.split(",")) {
                list.add(MediaFile("", 3, value))
            }
        }
        // A new list is built on each call. It is empty when all three fields are null or empty.
        return list
    }

}
