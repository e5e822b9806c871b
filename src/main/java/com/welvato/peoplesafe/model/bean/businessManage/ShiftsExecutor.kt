/*
 * Holds one selectable employee for a shift, read from JSON through Gson's capitalized keys.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShiftsExecutor(
    @SerializedName("AvatarUrl") var avatarUrl: String?,
    @SerializedName("EmpGuid") var empGuid: String,
    @SerializedName("EmpName") var empName: String,
    @SerializedName("Role") var role: String?,
    @SerializedName("StaffDepartment") var staffDepartment: String?,
    var checked: Boolean = false
): Parcelable
