/*
 * Gson-mapped data for a scanned user: id, name, phone, a numeric sex code and three nested lists
 * of roles, work types and departments. Each nested class is its own data class. Each
 * @SerializedName string must match the JSON key exactly, or that property is not filled.
 */
package com.welvato.peoplesafe.model.bean.user

import com.google.gson.annotations.SerializedName

/**
 * Desc: 用户扫码所扫用户生成二维码中的周边信息
 */
data class UserScan(
        @SerializedName("AppUserGuid") var appUserGuid: String,

        @SerializedName("StaffName") var staffName: String,
        @SerializedName("StaffPhone") var staffPhone: String,
        @SerializedName("StaffRoleList") var staffRoleList: List<StaffRole>,
        @SerializedName("StaffSex") var staffSex: Int,
        @SerializedName("StaffTypeList") var staffTypeList: List<StaffType>,
        @SerializedName("DepartmentList") var departmentList: List<Department>

) {


    //职务列表
    data class StaffRole(
            @SerializedName("Guid") var guid: String,       //角色id
            @SerializedName("Role") var role: String        //角色名称

    )

    //工种列表
    data class StaffType(
            @SerializedName("Guid") var guid: String,       //工种id
            @SerializedName("StaffType") var staffType: String   //工种名称
    )

    //部门列表
    data class Department(
            @SerializedName("DepartGuid") var departGuid: String, //部门id
            @SerializedName("DepartName") var departName: String, //部门名称
            @SerializedName("ParentDepartGuid") var parentDepartGuid: String    //所属单位id
    )

    /**
     * Only the code 1 gives "男". Every other value gives "女", including 0 and unexpected codes
     * such as 2.
     */
    fun getSex() = if(staffSex == 1) "男" else "女"

}
