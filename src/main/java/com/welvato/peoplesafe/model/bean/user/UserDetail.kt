/*
 * Models a user's profile as parsed from JSON by Gson, with helper methods that turn nullable or
 * raw fields into values ready for display or for deciding visibility.
 */
package com.welvato.peoplesafe.model.bean.user

import com.google.gson.annotations.SerializedName

/**
 * 用户
 */
data class UserDetail(
    @SerializedName("AppUserGuid") val appUserGuid: String,
    @SerializedName("Birthday") val birthday: String?=null,
    @SerializedName("DepartmentName") val departmentName: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Phone") val phone: String,
    @SerializedName("Role") val role: String,
    @SerializedName("Sex") val sex: Int,
    @SerializedName("UnitGuid") val unitGuid: String?,
    @SerializedName("UnitName") val unitName: String?,
    @SerializedName("UserName") val userName: String
) {

    // Date part only, without the time after the space
    fun getBirthdayString(): String {
        // A null birthday yields an empty string; otherwise only the text before the first space
        // is kept, so "a b" gives "a".
        return if (this.birthday==null) {
            ""
        } else {
            if (birthday.contains(" ")) {
                birthday.split(" ")[0]
            } else {
                birthday
            }
        }
    }

    fun getUnitNameString(): String? {
        // A null or empty unit name falls back to a fixed label, so the result is never null
        // despite the nullable return type.
        return if (unitName.isNullOrEmpty()) {
            "个人"
        } else {
            unitName
        }
    }

    fun visibleUnit(): Boolean {
        // True only when the user has a non-empty unit GUID.
        return !unitGuid.isNullOrEmpty()

    }
}
