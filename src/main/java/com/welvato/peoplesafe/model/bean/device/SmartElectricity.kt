package com.welvato.peoplesafe.model.bean.device

import android.graphics.Color
import com.welvato.peoplesafe.R

/**
 *  @description : 电气防火
 */
data class SmartElectricity(
    var ChangeTime: String,
    var FireControlName: String,
    var Guid: String,
    var HostModel: String,
    var HostName: String,
    var HostNum: Int,
    var HostStatusName: String,
    var MalfunctionCount: Int,
    var MonitorCount: Int,
    var SourceCode: Int,
    var HostPosition: String,//位置
    var WGDeviceModel: List<DeviceModel>

) {
    /**
     * Only constructor fields count in equals and copy; colour and background are recomputed on
     * every read.
     */
    data class DeviceModel(
        var ChanageTime: String,
        var DeviceName: String,
        var DevicePosition: String,
        var DeviceStatusName: String,
        var DeviceTypeName: String,
        var EventLevel: Int, //1红色 2橙色
        var Guid: String,
        var MACAddress: String
    ) {
        /**
         * Level 1 is red and levels 2 to 4 share orange; any other value, negative included, falls
         * back to gray. Keep these buckets matching levelBackGround.
         */
        val levelColor: Int
            get() = when (EventLevel) {
                0 -> Color.parseColor("#06CD22")
                1 -> Color.parseColor("#FF587D")
                2, 3, 4 -> Color.parseColor("#FFB431")
                else -> Color.parseColor("#CCCCCC")
            }
        val levelBackGround: Int
            get() = when (EventLevel) {
                0 -> R.drawable.bg_event_level_green
                1 -> R.drawable.bg_event_level_red
                2, 3, 4 -> R.drawable.bg_event_level_yellow
                else -> R.drawable.bg_event_level_gray
            }
    }
}
