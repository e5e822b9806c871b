package com.welvato.peoplesafe.model.bean.police

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.local.UserSP

data class PoliceInquireDetail(
    var AlarmDeviceTable: String,
    var AlarmEventTable: String,
    var AlarmHostNum: Int,
    var CDSourceCode: Int,
    var DeviceModelName: String,
    var DeviceName: String,//设备名称
    var DevicePosition: String,
    var EventOccuredTime: String,
    var EventTypeCode: String,
    var EventTypeText: String,
    var FireControlName: String?,
    var FireControlPhone: String?,
    var Guid: String,
    var ManagerName: String?,
    var ManagerPhone: String?,
    var ReponsibleName: String?,
    var ReponsiblePhone: String?,
    var ResultType: String,
    var UnitName: String,//单位名称
    var VideoPicture: String,
    var AlarmDeviceGuid: String
) {
    fun isUnit(): Boolean {
        // Queried on every call, not stored in the bean, so it follows the current account.
        return UserSP(MyApplication.getInstance()).isUnit()
    }
    fun getControlLabel(): String {
        return if (isUnit()) "消控室：" else "设备归属："
    }
    /**
     * Null or empty yields "" so no dangling separator appears; otherwise a " | " prefix lets it
     * append straight after another name.
     */
    fun getControlName(): String {
        return if (FireControlName.isNullOrEmpty()) "" else " | $FireControlName"
    }
    fun getAdminName(): String {
        return if (ManagerName.isNullOrEmpty()) "" else " | $ManagerName"
    }
    fun getLeaderName(): String {
        return if (ReponsibleName.isNullOrEmpty()) "" else " | $ReponsibleName"
    }
    /**
     * Phone rows show only for unit accounts that have a number; null and "" both hide it.
     */
    fun showReponsiblePhone(): Boolean {
        return isUnit() && !ReponsiblePhone.isNullOrEmpty()
    }
    fun showFireControlPhone(): Boolean {
        return isUnit() && !FireControlPhone.isNullOrEmpty()
    }
    fun showManagerPhone(): Boolean {
        return isUnit() && !ManagerPhone.isNullOrEmpty()
    }
}
