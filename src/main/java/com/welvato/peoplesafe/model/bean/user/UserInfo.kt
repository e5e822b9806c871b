package com.welvato.peoplesafe.model.bean.user

import com.welvato.peoplesafe.model.bean.basic.Authority

/**
 * Only MenuInfoList may be null.
 */
data class UserInfo(
    val AppUserGuid: String,
    val AvatarUrl: String,//头像
    val Department: String,
    val DepartmentGuid: String,
    val EmployeeGuid: String,
    val EmployeeName: String,
    val IsPassword: Boolean,
    val Phone: String,
    val Role: String,
    val RoleGuid: String,
    val UnitGuid: String,
    val UnitTitle: String,
    val UserName: String,//账号
    val accessCode: String,
    val StaffType: String,
    val UnitClass: Int,
    val MenuInfoList: List<Authority>?
) {
    /**
     * True for any non-empty Role, so a role made only of spaces still counts as visible.
     */
    val roleVisible: Boolean
        get() = Role.isNotEmpty()
}
