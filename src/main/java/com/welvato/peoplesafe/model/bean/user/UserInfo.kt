/*
 * Holds a user profile read from JSON by Gson, each field mapped to its capitalized key through
 * @SerializedName.
 */
package com.welvato.peoplesafe.model.bean.user

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.basic.Authority

data class UserInfo(
    @SerializedName("AppUserGuid") val appUserGuid: String,
    @SerializedName("AvatarUrl") val avatarUrl: String,//头像
    @SerializedName("Department") val department: String,
    @SerializedName("DepartmentGuid") val departmentGuid: String,
    @SerializedName("EmployeeGuid") val employeeGuid: String,
    @SerializedName("EmployeeName") val employeeName: String,
    @SerializedName("IsPassword") val isPassword: Boolean,
    @SerializedName("Phone") val phone: String,
    @SerializedName("Role") val role: String,
    @SerializedName("RoleGuid") val roleGuid: String,
    @SerializedName("UnitGuid") val unitGuid: String,
    @SerializedName("UnitTitle") val unitTitle: String,
    @SerializedName("UserName") val userName: String,//账号
    val accessCode: String,
    @SerializedName("StaffType") val staffType: String,
    @SerializedName("UnitClass") val unitClass: Int,
    @SerializedName("MenuInfoList") val menuInfoList: List<Authority>?
) {
    /**
     * Has no backing field, so it is computed on each read and not serialized; an empty role gives
     * false.
     */
    val roleVisible: Boolean
        get() = role.isNotEmpty()
}
