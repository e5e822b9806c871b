/*
 * Holds a Gson-parsed response that pairs a device's electric fire line list with its monitor
 * settings. Each field is mapped to the server's capitalized JSON key through SerializedName.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

/**
 * The line list reuses the ElectricFireLine type nested in SmartElectricityDetail.
 */
data class FireLineDetail(
    @SerializedName("ElectricFireLineList") var electricFireLineList: List<SmartElectricityDetail.ElectricFireLine>,
    @SerializedName("MonitorSetModel") var monitorSetModel: List<MonitorSetBean>
) {
    /**
     * Each settings entry points to its device through DeviceGuid and has its own Guid.
     */
    data class MonitorSetBean(
        @SerializedName("AttrCommand1") var attrCommand1: String, //实时电流  (电流互感器用)
        @SerializedName("AttrCommand2") var attrCommand2: String, //最高温度  (电流互感器用)
        @SerializedName("AttrKind") var attrKind: Int, //上传规则
        @SerializedName("AttrName") var attrName: String, //告警内容  (电流互感器用)
        @SerializedName("AttrSelection") var attrSelection: String,
        @SerializedName("AttrType") var attrType: Int, //上报周期
        @SerializedName("AttrUnit") var attrUnit: String, //A (电流互感器用)
        @SerializedName("AttrValue1") var attrValue1: Int, //电流互感器下限(%)
        @SerializedName("AttrValue2") var attrValue2: Int, //电流互感器上限(%)
        @SerializedName("DefaultValue") var defaultValue: String,
        @SerializedName("DeviceGuid") var deviceGuid: String,
        @SerializedName("Guid") var guid: String
    )
}
