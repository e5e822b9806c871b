package com.welvato.peoplesafe.model.bean.user

/**
 * 用户
 */
data class UserDetail(
    val AppUserGuid: String,
    val Birthday: String?=null,
    val DepartmentName: String,
    val Email: String,
    val Phone: String,
    val Role: String,
    val Sex: Int,
    val UnitGuid: String?,
    val UnitName: String?,
    val UserName: String
) {

    // Date part only, without the time after the space
    fun getBirthdayString(): String {
        return if (this.Birthday==null) {
            ""
        } else {
            // Without a space, Birthday is returned unchanged; "a b" gives "a".
            if (Birthday.contains(" ")) {
                Birthday.split(" ")[0]
            } else {
                Birthday
            }
        }
    }

    fun getUnitNameString(): String? {
        // A null or empty unit name falls back to the "个人" label.
        return if (UnitName.isNullOrEmpty()) {
            "个人"
        } else {
            UnitName
        }
    }

    fun visibleUnit(): Boolean {
        // The unit is shown only when UnitGuid is neither null nor empty.
        return !UnitGuid.isNullOrEmpty()

    }
}
