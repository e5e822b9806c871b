package com.welvato.peoplesafe.model.bean.device

/**
 * @description 编辑独立设备
 */
data class AloneDeviceEdit(
    var Address: String,
    var BuildGuid: String,
    var BuildName: String?,
    var CityName: String,
    var DeviceName: String,
    var DevicePosition: String,
    var DeviceSerialNum: String,
    var DistrictName: String,
    var FloorGuid: String,
    var FloorName: String?,
    var Guid: String,
    var Operator: Int,
    var ProviceName: String,
    var RelateAppUserList: List<RelateAppUser>?,
    var TownName: String
) {
    /**
     * Element type of RelateAppUserList, which may be null. As a data class, equality compares all
     * three fields.
     */
    data class RelateAppUser(
        var AppUserGuid: String,
        var AppUserName: String,
        var Guid: String
    )
}
