package com.welvato.peoplesafe.model.bean.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * description: 同组人员
 */
@Parcelize
data class UserTeam(
        var AppGuid: String,
        var AvatarUrl: String,      //头像路径
        var IsApp: Int,
        var Phone: String,          //手机号
        var Role: String,           //职务名称
        var StaffDepartment: String?,    //部门名称
        var StaffGuid: String,      //人员id
        var StaffName: String,      //人员名称
        var StaffType: String?       //工种名称
) : Parcelable {

    /**
     * Returns true only when StaffType is neither null nor an empty string. Both null and "" hide
     * the job.
     */
    fun showJob() = !StaffType.isNullOrEmpty()
}
