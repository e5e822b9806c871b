/*
 * Holds the detail of one alarm event, parsed by Gson from the server's PascalCase JSON keys, and
 * derives display text and visibility flags from it. Helpers that depend on the account type read
 * it from UserSP on each call, so their results follow the stored setting, not the record. The
 * name helpers return either an empty string or a " | name" suffix meant to be appended to other
 * text.
 */
package com.welvato.peoplesafe.model.bean.police

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.local.UserSP

/**
 * Kotlin property names can change freely, but each SerializedName string must match the server
 * key exactly, including the Reponsible and Occured spellings.
 */
data class PoliceInquireDetail(
    @SerializedName("AlarmDeviceTable") var alarmDeviceTable: String,
    @SerializedName("AlarmEventTable") var alarmEventTable: String,
    @SerializedName("AlarmHostNum") var alarmHostNum: Int,
    @SerializedName("CDSourceCode") var cdSourceCode: Int,
    @SerializedName("DeviceModelName") var deviceModelName: String,
    @SerializedName("DeviceName") var deviceName: String,//设备名称
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("EventOccuredTime") var eventOccuredTime: String,
    @SerializedName("EventTypeCode") var eventTypeCode: String,
    @SerializedName("EventTypeText") var eventTypeText: String,
    @SerializedName("FireControlName") var fireControlName: String?,
    @SerializedName("FireControlPhone") var fireControlPhone: String?,
    @SerializedName("Guid") var guid: String,
    @SerializedName("ManagerName") var managerName: String?,
    @SerializedName("ManagerPhone") var managerPhone: String?,
    @SerializedName("ReponsibleName") var reponsibleName: String?,
    @SerializedName("ReponsiblePhone") var reponsiblePhone: String?,
    @SerializedName("ResultType") var resultType: String,
    @SerializedName("UnitName") var unitName: String,//单位名称
    @SerializedName("VideoPicture") var videoPicture: String,
    @SerializedName("AlarmDeviceGuid") var alarmDeviceGuid: String
) {
    /**
     * Builds a new UserSP on each call; this result picks the label and gates all three phone
     * flags.
     */
    fun isUnit(): Boolean {
        return UserSP(MyApplication.getInstance()).isUnit()
    }
    fun getControlLabel(): String {
        return if (isUnit()) "消控室：" else "设备归属："
    }
    /**
     * Null and empty both give "", so nothing is appended; for example "A" gives " | A".
     */
    fun getControlName(): String {
        return if (fireControlName.isNullOrEmpty()) "" else " | $fireControlName"
    }
    fun getAdminName(): String {
        return if (managerName.isNullOrEmpty()) "" else " | $managerName"
    }
    fun getLeaderName(): String {
        return if (reponsibleName.isNullOrEmpty()) "" else " | $reponsibleName"
    }
    /**
     * A phone shows only for unit accounts that have a non-empty number; other accounts see none
     * of the three.
     */
    fun showReponsiblePhone(): Boolean {
        return isUnit() && !reponsiblePhone.isNullOrEmpty()
    }
    fun showFireControlPhone(): Boolean {
        return isUnit() && !fireControlPhone.isNullOrEmpty()
    }
    fun showManagerPhone(): Boolean {
        return isUnit() && !managerPhone.isNullOrEmpty()
    }
}
