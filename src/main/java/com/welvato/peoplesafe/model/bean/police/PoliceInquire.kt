/*
 * Holds one alarm record that Gson maps from PascalCase JSON keys, and is Serializable so the
 * whole object can be passed on. Whether the record counts as processed depends only on whether
 * resultType is null, and that one test drives both isProcess and the status colour. showSync
 * reads the integer isSync flag.
 */
package com.welvato.peoplesafe.model.bean.police

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import java.io.Serializable

data class PoliceInquire(
    @SerializedName("AlarmDeviceTable") var alarmDeviceTable: String,//报警所在表
    @SerializedName("AlarmEventTable") var alarmEventTable: String,//报警事件表
    @SerializedName("CDSourceCode") var cDSourceCode: Int,//非空，报警来源编号
    @SerializedName("DeviceName") var deviceName: String,//非空，设备名字
    @SerializedName("DevicePosition") var devicePosition: String,//设备安装位置
    @SerializedName("EventOccuredTime") var eventOccuredTime: String,//非空，事件发生时间
    @SerializedName("EventTypeCode") var eventTypeCode: String,//非空，事件类型编号
    @SerializedName("EventTypeText") var eventTypeText: String,//非空，事件类型报警含义
    @SerializedName("Guid") var guid: String,//非空,记录的Guid
    @SerializedName("ResultType") var resultType: String?,//空、处理结果
    @SerializedName("UnitName") var unitName: String,//非空，单位名
    @SerializedName("AlarmHostNum") var alarmHostNum: Int,//报警主机编号
    @SerializedName("DeviceParts") var deviceParts: String,//设备部件
    @SerializedName("AlarmLocNum") var alarmLocNum: String,//报警点号
    @SerializedName("CurrentValue") var currentValue: String?,//空、当前值
    @SerializedName("LineList") var lineList: String,
    @SerializedName("AlarmHostName") var alarmHostName: String,
    @SerializedName("ProcessTime") var processTime: String,//处理时间
    @SerializedName("Remark") var remark: String,
    @SerializedName("Operator") var operator: String,//操作员
    @SerializedName("OperatorRecord") var operatorRecord: String,
    @SerializedName("EventTime") var eventTime: String,
    @SerializedName("Location") var location: String,
    @SerializedName("IsSync") var isSync: Int = 0
) : Serializable {

    // A record counts as processed once any result type is present, even an empty string, since
    // only null is checked.
    val isProcess: Boolean get() {
        return resultType != null
    }

    // Returns an ARGB int from Color.parseColor: the first colour for processed records and the
    // second for unprocessed ones, using the same null test as isProcess.
    fun getProcessColor(): Int {
        return if (resultType != null) {
            Color.parseColor("#05CCAB")
        } else {
            Color.parseColor("#FF587D")
        }
    }

    // Only the value 1 means synced; 0, the constructor default, and any other value give false.
    fun showSync(): Boolean {
        return isSync == 1
    }

}
