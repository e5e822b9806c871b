/*
 * Holds one smart-home device record that Gson builds from JSON, mapping the service's capitalized
 * keys onto Kotlin properties, along with nested affiliated users and monitored attribute values.
 * Two helpers turn stored fields into display values: a color from eventLevel and a type label
 * from SD_Type.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color

/**
 * SD_Name and SD_Type have no SerializedName annotation, so Gson matches them by their exact
 * property names.
 */
data class SmartHomeDetail(
    @SerializedName("Address") var address: String,
    @SerializedName("AffiliatedPerson") var affiliatedPerson: List<AffiliatedBean>?,
    @SerializedName("CityGuid") var cityGuid: String,
    @SerializedName("CityName") var cityName: String,
    @SerializedName("DeviceSerialNum") var deviceSerialNum: String,
    @SerializedName("DistrictGuid") var districtGuid: String,
    @SerializedName("DistrictName") var districtName: String,
    @SerializedName("Guid") var guid: String,
    @SerializedName("Latitude") var latitude: Double,
    @SerializedName("Longitude") var longitude: Double,
    @SerializedName("ProviceGuid") var proviceGuid: String,
    @SerializedName("ProviceName") var proviceName: String,
    @SerializedName("RealtCamerGuid") var realtCamerGuid: String?,
    @SerializedName("RealtCamerName") var realtCamerName: String?,
    var SD_Name: String,
    var SD_Type: Int,
    @SerializedName("TownGuid") var townGuid: String,
    @SerializedName("TownName") var townName: String,
    @SerializedName("ChanageTime") var chanageTime: String,
    @SerializedName("DeviceSIM") var deviceSIM: String,
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    @SerializedName("EventLevel") var eventLevel: Int,
    @SerializedName("IsBinding") var isBinding: Boolean,
    @SerializedName("MonitorAttr") var monitorAttr: ArrayList<AloneDeviceDetail.AttrValue>
) {
    data class AffiliatedBean(
        @SerializedName("AppUserGuid") var appUserGuid: String,
        @SerializedName("Guid") var guid: String,
        @SerializedName("UserName") var userName: String
    )

    fun getLevelColor(): Int {
        /**
         * Levels 0 and 5 each get their own fixed color, and any other level falls to else; for
         * example, 3 gets the third color.
         */
        return when (eventLevel) {
            0 -> Color.parseColor("#05CCAB")
            5 -> Color.parseColor("#CCCCCC")
            else -> Color.parseColor("#FF587D")
        }
    }

    fun getUseType(): String {
        // An SD_Type of 1 gives the door-and-window-lock label, and every other value, including
        // 0, gives the light label.
        return if (SD_Type == 1) "门窗锁" else "灯"
    }
}
