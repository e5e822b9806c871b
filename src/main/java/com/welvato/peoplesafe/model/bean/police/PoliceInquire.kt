package com.welvato.peoplesafe.model.bean.police

import android.graphics.Color
import java.io.Serializable

data class PoliceInquire(
    var AlarmDeviceTable: String,//报警所在表
    var AlarmEventTable: String,//报警事件表
    var CDSourceCode: Int,//非空，报警来源编号
    var DeviceName: String,//非空，设备名字
    var DevicePosition: String,//设备安装位置
    var EventOccuredTime: String,//非空，事件发生时间
    var EventTypeCode: String,//非空，事件类型编号
    var EventTypeText: String,//非空，事件类型报警含义
    var Guid: String,//非空,记录的Guid
    var ResultType: String?,//空、处理结果
    var UnitName: String,//非空，单位名
    var AlarmHostNum: Int,//报警主机编号
    var DeviceParts: String,//设备部件
    var AlarmLocNum: String,//报警点号
    var CurrentValue: String?,//空、当前值
    var LineList: String,
    var AlarmHostName: String,
    var ProcessTime: String,//处理时间
    var Remark: String,
    var Operator: String,//操作员
    var OperatorRecord: String,
    var EventTime: String,
    var Location: String,
    var IsSync: Int = 0
) : Serializable {

    fun isProcess(): Boolean {
        // A null ResultType marks the record as unprocessed; any non-null value, even an empty
        // string, counts as processed.
        return ResultType != null
    }

    /**
     * Uses the same null test as isProcess, so the colour always agrees with it.
     */
    fun getProcessColor(): Int {
        return if (ResultType != null) {
            Color.parseColor("#05CCAB")
        } else {
            Color.parseColor("#FF587D")
        }
    }

    fun showSync(): Boolean {
        // Only IsSync equal to 1 shows as synced; the default 0 and any other value do not.
        return IsSync == 1
    }

}
