/*
 * Stores the signed-in user's profile and login flags in the app's default SharedPreferences and
 * derives role checks from them. saveUserInfo writes a whole UserInfo and marks the user logged
 * in; getUserInfo and the single-field getters read values back with empty, false or zero
 * defaults. The is* checks and getRole classify the user by the stored RoleGuid or UnitClass.
 */
package com.welvato.peoplesafe.model.local

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.welvato.peoplesafe.model.bean.user.UserInfo

class UserSP(context: Context) {

    private val sp = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Writes all fields and the login flag in one edit batch, applied asynchronously; a later read
     * in this process sees the new values at once.
     */
    fun saveUserInfo(info: UserInfo) {
        sp.edit {
            putString("AppUserGuid", info.appUserGuid)
            putString("AvatarUrl", info.avatarUrl)
            putString("Department", info.department)
            putString("DepartmentGuid", info.departmentGuid)
            putString("EmployeeGuid", info.employeeGuid)
            putString("EmployeeName", info.employeeName)
            putString("Phone", info.phone)
            putString("Role", info.role)
            putString("RoleGuid", info.roleGuid)
            putString("UnitGuid", info.unitGuid)
            putString("UnitTitle", info.unitTitle)
            putString("UserName", info.userName)
            putString("accessCode", info.accessCode)
            putBoolean("IsPassword", info.isPassword)
            putString("StaffType", info.staffType)
            putInt("UnitClass", info.unitClass)
            putBoolean("login", true)
        }
    }

    fun getUserInfo(): UserInfo {
        // Arguments are positional and must follow the UserInfo constructor order: IsPassword sits
        // seventh, between EmployeeName and Phone, unlike the save order. The last argument is
        // passed as null and saveUserInfo never persists it. Absent keys give "", false or 0.
        return UserInfo(
            sp.getString("AppUserGuid", "")!!,
            sp.getString("AvatarUrl", "")!!,
            sp.getString("Department", "")!!,
            sp.getString("DepartmentGuid", "")!!,
            sp.getString("EmployeeGuid", "")!!,
            sp.getString("EmployeeName", "")!!,
            sp.getBoolean("IsPassword", false),
            sp.getString("Phone", "")!!,
            sp.getString("Role", "")!!,
            sp.getString("RoleGuid", "")!!,
            sp.getString("UnitGuid", "")!!,
            sp.getString("UnitTitle", "")!!,
            sp.getString("UserName", "")!!,
            sp.getString("accessCode", "")!!,
            sp.getString("StaffType", "")!!,
            sp.getInt("UnitClass", 0),
            null
        )
    }

    fun getUsername(): String {
        return sp.getString("UserName", "")!!
    }

    fun getUnitGuid(): String {
        return sp.getString("UnitGuid", "")!!
    }

    fun getAccessCode(): String = sp.getString("accessCode", "")!!

    fun getPhone(): String = sp.getString("Phone", "")!!

    /**
     * Stores an empty string rather than removing the key, which getPhone cannot tell apart from a
     * number that was never saved.
     */
    fun clearPhone() {
        sp.edit {
            putString("Phone", "")
        }
    }

    fun setLoginState(state: Boolean) {
        sp.edit {
            putBoolean("login", state)
        }
    }

    fun getLoginState() = sp.getBoolean("login", false)

    fun setDeviceID(deviceId: String) {
        sp.edit {
            putString("deviceId", deviceId)
        }
    }

    fun getDeviceID(): String {
        return sp.getString("deviceId", "")!!
    }

    fun isPassword() = sp.getBoolean("IsPassword", false)

    /**
     * Updates only these two keys; the rest of the stored profile and the login flag stay as they
     * were.
     */
    fun saveEditInfo(username: String, phone: String) {
        sp.edit {
            putString("UserName", username)
            putString("Phone", phone)
        }
    }

    fun savePhoto(photo: String) {
        sp.edit {
            putString("AvatarUrl", photo)
        }
    }

    /**
     * Compares case-insensitively, so a RoleGuid stored in lower case still matches; a missing
     * RoleGuid falls back to "" and yields false.
     */
    fun isAdmin() = sp.getString("RoleGuid", "").equals("CEB855E0-F640-42E1-8396-AC02009F6C21",true)

    /**
     * UnitClass defaults to 0 when never saved, so isSupervise, isUnit and isPerson are all false
     * in that case.
     */
    fun isSupervise() = sp.getInt("UnitClass", 0) == 2

    fun isExecutive() = sp.getString("RoleGuid", "").equals("B0E38937-C59A-4660-8684-AC02009F7AF6",true)

    fun isSupervisor() = sp.getString("RoleGuid", "").equals("15CF0387-E44F-4746-8E3A-ABF80148D1CC",true)

    fun isUnit() = sp.getInt("UnitClass", 0) == 1

    fun isPerson() = sp.getInt("UnitClass", 0) == 5

    /*企业_安全管理员 CEB855E0-F640-42E1-8396-AC02009F6C21
    * 企业_安全生产带队领导 B0E38937-C59A-4660-8684-AC02009F7AF6
    * 监管_安全生产管理员 30C4698C-2FAE-4565-B9A0-ABF80148C473
    * 监管_安全生产带队领导 15CF0387-E44F-4746-8E3A-ABF80148D1CC*/
    fun getRole(): Role {
        // Checked in order against the four GUIDs, ignoring case; any other value, including the
        // empty default, maps to Role.Personal.
        val guid = sp.getString("RoleGuid", "")
        return when {
            guid.equals("CEB855E0-F640-42E1-8396-AC02009F6C21", true) -> Role.EnterpriseAdmin
            guid.equals("B0E38937-C59A-4660-8684-AC02009F7AF6", true) -> Role.EnterpriseExecutive
            guid.equals("30C4698C-2FAE-4565-B9A0-ABF80148C473", true) -> Role.SuperviseAdmin
            guid.equals("15CF0387-E44F-4746-8E3A-ABF80148D1CC", true) -> Role.SuperviseSupervisor
            else -> Role.Personal
        }
    }

    // Callers also read these as properties (UserSP(context).isSupervise, .deviceID = id, ...).
    @get:JvmName("userInfo") val userInfo get() = getUserInfo()
    /**
     * Each getter gets an explicit JvmName because its default JVM name (getUnitGuid, isAdmin and
     * so on) would clash with the existing function of the same signature.
     */
    @get:JvmName("unitGuid") val unitGuid get() = getUnitGuid()
    @get:JvmName("username") val username get() = getUsername()
    @get:JvmName("accessCode") val accessCode get() = getAccessCode()
    @get:JvmName("phone") val phone get() = getPhone()
    /**
     * Assigning loginState or deviceID writes straight to preferences through the matching set
     * function.
     */
    @get:JvmName("loginState") @set:JvmName("loginState") var loginState
        get() = getLoginState()
        set(value) = setLoginState(value)
    @get:JvmName("deviceID") @set:JvmName("deviceID") var deviceID
        get() = getDeviceID()
        set(value) = setDeviceID(value)
    @get:JvmName("isPasswordSet") val isPassword get() = isPassword()
    @get:JvmName("isAdminRole") val isAdmin get() = isAdmin()
    @get:JvmName("isSuperviseUnit") val isSupervise get() = isSupervise()
    @get:JvmName("isSupervisorRole") val isSupervisor get() = isSupervisor()
    @get:JvmName("isPersonUnit") val isPerson get() = isPerson()
    @get:JvmName("role") val role get() = getRole()

    /**
     * Personal is the fallback for any unrecognised or missing RoleGuid, not a stored GUID of its
     * own.
     */
    enum class Role {
        EnterpriseAdmin,
        EnterpriseExecutive,
        SuperviseAdmin,
        SuperviseSupervisor,
        Personal
    }
}

