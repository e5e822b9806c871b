package com.welvato.peoplesafe.model.bean.businessManage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * checked is a constructor property, so it is parcelled and compared by equals.
 */
@Parcelize
data class ShiftsExecutor(
    var AvatarUrl: String?,
    var EmpGuid: String,
    var EmpName: String,
    var Role: String?,
    var StaffDepartment: String?,
    var checked: Boolean = false
): Parcelable
