package com.welvato.peoplesafe.model.bean.device

import android.graphics.Color

data class SmartHomeDetail(
    var Address: String,
    var AffiliatedPerson: List<AffiliatedBean>?,
    var CityGuid: String,
    var CityName: String,
    var DeviceSerialNum: String,
    var DistrictGuid: String,
    var DistrictName: String,
    var Guid: String,
    var Latitude: Double,
    var Longitude: Double,
    var ProviceGuid: String,
    var ProviceName: String,
    var RealtCamerGuid: String?,
    var RealtCamerName: String?,
    var SD_Name: String,
    var SD_Type: Int,
    var TownGuid: String,
    var TownName: String,
    var ChanageTime: String,
    var DeviceSIM: String,
    var DeviceStatusName: String,
    var EventLevel: Int,
    var IsBinding: Boolean,
    var MonitorAttr: ArrayList<AloneDeviceDetail.AttrValue>
) {
    data class AffiliatedBean(
        var AppUserGuid: String,
        var Guid: String,
        var UserName: String
    )

    /**
     * Only levels 0 and 5 get their own colour. Every other value, including unknown or negative
     * levels, falls through to the last colour.
     */
    fun getLevelColor(): Int {
        return when (EventLevel) {
            0 -> Color.parseColor("#05CCAB")
            5 -> Color.parseColor("#CCCCCC")
            else -> Color.parseColor("#FF587D")
        }
    }

    /**
     * Only SD_Type 1 maps to the door/window-lock label. Any other type value, known or not, is
     * labelled as a light.
     */
    fun getUseType(): String {
        return if (SD_Type == 1) "门窗锁" else "灯"
    }
}
