/*
 * Holds the fields for editing a standalone device as a Gson-mapped data class, where each
 * @SerializedName ties a camelCase property to its PascalCase JSON key. Building name, floor name
 * and the related-user list are nullable. All other fields are declared non-null.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

/**
 * @description 编辑独立设备
 */
data class AloneDeviceEdit(
    @SerializedName("Address") var address: String,
    @SerializedName("BuildGuid") var buildGuid: String,
    @SerializedName("BuildName") var buildName: String?,
    @SerializedName("CityName") var cityName: String,
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("DeviceSerialNum") var deviceSerialNum: String,
    @SerializedName("DistrictName") var districtName: String,
    @SerializedName("FloorGuid") var floorGuid: String,
    @SerializedName("FloorName") var floorName: String?,
    @SerializedName("Guid") var guid: String,
    @SerializedName("Operator") var operator: Int,
    @SerializedName("ProviceName") var proviceName: String,
    @SerializedName("RelateAppUserList") var relateAppUserList: List<RelateAppUser>?,
    @SerializedName("TownName") var townName: String
) {
    /**
     * Each element of RelateAppUserList, naming one app user by AppUserGuid and AppUserName; its
     * own Guid key is separate from the outer device Guid.
     */
    data class RelateAppUser(
        @SerializedName("AppUserGuid") var appUserGuid: String,
        @SerializedName("AppUserName") var appUserName: String,
        @SerializedName("Guid") var guid: String
    )
}
