/*
 * Maps one alarm record from JSON, with each key fixed by its SerializedName annotation. The three
 * methods each return a Boolean derived from one field, so callers can decide whether to show the
 * result, the process time and the sync state.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

/*
* 报警记录
* */
data class AlarmRecord(
    @SerializedName("AlarmHostName") var alarmHostName: String,
    @SerializedName("AlarmHostNum") var alarmHostNum: Int,
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("EventOccuredTime") var eventOccuredTime: String,
    @SerializedName("EventTypeText") var eventTypeText: String,
    @SerializedName("ProcessTime") var processTime: String?,
    @SerializedName("ResultType") var resultType: String?,
    @SerializedName("UnitName") var unitName: String?,
    @SerializedName("DeviceParts") var deviceParts: String,
    @SerializedName("IsSync") var isSync:Int = 0,
    @SerializedName("AlarmDeviceTable") val alarmDeviceTable: String,
    @SerializedName("AlarmEventTable") val alarmEventTable: String,
    @SerializedName("CDSourceCode") val cdSourceCode: Int,
    @SerializedName("EventTypeCode") val eventTypeCode: String,
    @SerializedName("Guid") val guid: String,
    @SerializedName("Remark") val remark: Any
) {
    /**
     * Returns false for both null and "", so a missing result and a blank result are treated the
     * same.
     */
    fun showResult():Boolean{
        return !resultType.isNullOrEmpty()
    }
    fun showProcess():Boolean{
        return !processTime.isNullOrEmpty()
    }
    /**
     * Only exactly 1 counts as synced; 0 (the default) and any other value return false.
     */
    fun showSync():Boolean{
        return isSync == 1
    }
}
