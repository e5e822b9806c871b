package com.welvato.peoplesafe.model.bean.device

/**
 * Pairs a device's electric fire lines with its monitor settings; nothing in this class links an
 * entry in one list to the other.
 */
data class FireLineDetail(
    var ElectricFireLineList: List<SmartElectricityDetail.ElectricFireLine>,
    var MonitorSetModel: List<MonitorSetBean>
) {
    data class MonitorSetBean(
        var AttrCommand1: String, //实时电流  (电流互感器用)
        var AttrCommand2: String, //最高温度  (电流互感器用)
        var AttrKind: Int, //上传规则
        var AttrName: String, //告警内容  (电流互感器用)
        var AttrSelection: String,
        var AttrType: Int, //上报周期
        var AttrUnit: String, //A (电流互感器用)
        var AttrValue1: Int, //电流互感器下限(%)
        var AttrValue2: Int, //电流互感器上限(%)
        var DefaultValue: String,
        var DeviceGuid: String,
        var Guid: String
    )
}
