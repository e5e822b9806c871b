/*
 * Holds one staff executor record that Gson fills from capitalized JSON keys.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

/**
 * @desc Executor
 */
data class SmartHomeExecutor(
    @SerializedName("AvatarUrl") var avatarUrl: String,
    @SerializedName("DepartmentName") var departmentName: String,
    @SerializedName("IsBind") var isBind: Int,
    @SerializedName("StaffGuid") var staffGuid: String,
    @SerializedName("StaffName") var staffName: String,
    @SerializedName("Sort") var sort: Int
) {
    /**
     * Only 1 counts as bound; any other value, such as 0, gives false.
     */
    fun isBinding() = isBind == 1
}
