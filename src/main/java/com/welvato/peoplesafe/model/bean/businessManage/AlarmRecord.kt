package com.welvato.peoplesafe.model.bean.businessManage

/*
* 报警记录
* */
data class AlarmRecord(
    var AlarmHostName: String,
    var AlarmHostNum: Int,
    var DeviceName: String,
    var DevicePosition: String,
    var EventOccuredTime: String,
    var EventTypeText: String,
    var ProcessTime: String?,
    var ResultType: String?,
    var UnitName: String?,
    var DeviceParts: String,
    var IsSync:Int = 0,
    val AlarmDeviceTable: String,
    val AlarmEventTable: String,
    val CDSourceCode: Int,
    val EventTypeCode: String,
    val Guid: String,
    val Remark: Any
) {
    /**
     * Null and empty ResultType both count as no result.
     */
    fun showResult():Boolean{
        return !ResultType.isNullOrEmpty()
    }
    fun showProcess():Boolean{
        return !ProcessTime.isNullOrEmpty()
    }
    /**
     * Only IsSync of exactly 1 counts as synced; the default 0 and any other value do not.
     */
    fun showSync():Boolean{
        return IsSync == 1
    }
}
