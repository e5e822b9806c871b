package com.welvato.peoplesafe.model.bean.user

/**
 * Desc: 用户扫码所扫用户生成二维码中的周边信息
 */
data class UserScan(
        var AppUserGuid: String,

        var StaffName: String,
        var StaffPhone: String,
        var StaffRoleList: List<StaffRole>,
        var StaffSex: Int,
        var StaffTypeList: List<StaffType>,
        var DepartmentList: List<Department>

) {


    //职务列表
    data class StaffRole(
            var Guid: String,       //角色id
            var Role: String        //角色名称

    )

    //工种列表
    data class StaffType(
            var Guid: String,       //工种id
            var StaffType: String   //工种名称
    )

    //部门列表
    data class Department(
            var DepartGuid: String, //部门id
            var DepartName: String, //部门名称
            var ParentDepartGuid: String    //所属单位id
    )

    /**
     * Only a StaffSex of exactly 1 gives "男". Every other value, including 0, negative numbers or
     * unexpected codes, falls through to "女".
     */
    fun getSex() = if(StaffSex == 1) "男" else "女"

}
