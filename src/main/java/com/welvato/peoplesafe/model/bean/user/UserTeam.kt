/*
 * Gson-mapped record for one member of the same group. @Parcelize builds the Parcelable code from
 * the constructor properties, so the object can be written into a Parcel. Department and work type
 * may be null.
 */
package com.welvato.peoplesafe.model.bean.user

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * description: 同组人员
 */
@Parcelize
data class UserTeam(
        @SerializedName("AppGuid") var appGuid: String,
        @SerializedName("AvatarUrl") var avatarUrl: String,      //头像路径
        @SerializedName("IsApp") var isApp: Int,
        @SerializedName("Phone") var phone: String,          //手机号
        @SerializedName("Role") var role: String,           //职务名称
        @SerializedName("StaffDepartment") var staffDepartment: String?,    //部门名称
        @SerializedName("StaffGuid") var staffGuid: String,      //人员id
        @SerializedName("StaffName") var staffName: String,      //人员名称
        @SerializedName("StaffType") var staffType: String?       //工种名称
) : Parcelable {

    /**
     * True only when staffType is neither null nor empty. For example, null or "" gives false,
     * while "电工" gives true.
     */
    fun showJob() = !staffType.isNullOrEmpty()
}
