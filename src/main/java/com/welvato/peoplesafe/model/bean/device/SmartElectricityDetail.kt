package com.welvato.peoplesafe.model.bean.device

import android.graphics.Color
import com.welvato.peoplesafe.R

data class SmartElectricityDetail(
    // AffiliatedPersonModel	    关联人员对象实体
    var AffiliatedPersonModel: MutableList<AffiliatedPerson>,
    // ChanageTime	                更新时间
    var ChanageTime: String,
    // DeviceModelName	            设备类型名称
    var DeviceModelName: String,
    // DeviceSerialNum	            品牌型号
    var DeviceSerialNum: String,
    // DeviceStatusName	            设备状态名称
    var DeviceStatusName: String,
    // ElectricFireLineList	        电气火灾对象实体集合
    var ElectricFireLineList: MutableList<ElectricFireLine>,
    // IntellectLineList	        智能线路对象实体集合
    var IntellectLineList: MutableList<IntellectLine>,
    // EventLevel	                预警等级（0解除预警，1脱网，2超限，3无线超限，4无线屏蔽，5无线脱网）
    var EventLevel: Int,
    // Guid	                        主机设备GUID
    var Guid: String,
    // HostName	                    主机设备名称
    var HostName: String,
    // HostPosition	                设备安装位置
    var HostPosition: String,
    // OperatorUnitName	            运营单位名称
    var OperatorUnitName: String,
    // IsBinding	                是否绑定APP
    var IsBinding: Boolean,
    // DeviceSIM卡号
    var DeviceSIM: String,
) {
    val levelColor: Int
        get() = when (EventLevel) {
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            // Levels 2, 3 and 4 share amber; level 5 and any unlisted level fall through to grey.
            2, 3, 4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }
    val statusName: String
        get() = "设备" + DeviceStatusName

    val personString: String
        get() {
            // No related persons gives an empty string.
            if (AffiliatedPersonModel.isEmpty()) return ""
            var personString = ""
            // Joins names with "、" and no trailing separator, so three people A, B, C give
            // "A、B、C".
            AffiliatedPersonModel.forEachIndexed { index, item ->
                personString += if (index == AffiliatedPersonModel.lastIndex) item.UserName
                else "${item.UserName}、"
            }
            return personString
        }

    // 关联人员
    data class AffiliatedPerson(
        // AppUserGuid	    APP用户GUID
        var AppUserGuid: String,
        // Guid	            关联人员主键GUID
        var Guid: String,
        // UserName	        人员姓名
        var UserName: String,
    )

    // 电气线路
    data class ElectricFireLine(
        // Guid	                线路管理GUID
        var Guid: String,
        // IsEnable	            线路禁用状态（1不禁用，2禁用）
        var IsEnable: Int,
        // LineName	            线路名称
        var LineName: String,
        // LineStatus	        线路状态（正常、超限设警、故障离线）
        var LineStatus: String,
        // LineValue	        线路值
        var LineValue: Double,
        // Unit	                线路值单位
        var Unit: String,
    ) {
        /**
         * The Double is printed as-is, so 220.0 with unit "V" shows "220.0V".
         */
        val value: String
            get() = "$LineValue$Unit"

        val statusColor: Int
            get() = when (LineStatus) {
                "正常" -> Color.parseColor("#05CCAB")
                else -> {
                    // Any status other than the exact normal text is red unless it contains the
                    // fault word, which makes it amber.
                    if (LineStatus.contains("故障")) Color.parseColor("#FFB431")
                    else Color.parseColor("#FF587D")
                }
            }
    }

    // 智能线路
    data class IntellectLine(
        // IsRemoteControl	    是否远程控制（0禁用、1启用）
        var IsRemoteControl: Int,
        // IsSwitch	            是否开关（0格式化、1开关开启、2开关关闭）
        var IsSwitch: Int,
        // LineGuid	            智能线路GUID
        var LineGuid: String,
        // LineName	            智能线路名称
        var LineName: String,
        // LineNo	            智能线路号
        var LineNo: Int,
        var LineStatus: String,
        // NowCurrent	        智能线路当前电流
        var NowCurrent: Double,
        // NowLeakageCurrent	智能线路当前剩余电流（泄漏电流）
        var NowLeakageCurrent: Double,
        // NowPower	            智能线路当前功率
        var NowPower: Double,
        // NowTemp	            智能线路当前温度
        var NowTemp: Double,
        // NowVoltage	        智能线路当前电压
        var NowVoltage: Double,
    ) {
        /**
         * Only IsSwitch 1 counts as on, so both 0 and 2 offer the open action.
         */
        val lineControlText: String
            get() = if (IsSwitch == 1) "关闭线路" else "开启线路"

        /**
         * Values turn grey whenever the switch is not 1.
         */
        val valueColor: Int
            get() = Color.parseColor(if (IsSwitch == 1) "#000000" else "#CCCCCC")

        val valueColor2: Int
            get() = Color.parseColor(if (IsSwitch == 1) "#FF587D" else "#CCCCCC")

        /**
         * Green only when the switch field is non-zero and remote control is enabled; either being
         * 0 gives white.
         */
        val lineControlColor: Int
            get() = if (!(IsSwitch == 0 || IsRemoteControl == 0)) Color.parseColor("#05CCAB") else Color.parseColor("#FFFFFF")

        /**
         * Pairs with lineControlColor: green text sits on the transparent background, white text
         * on the solid green one.
         */
        val lineControlBackground: Int
            get() = if (!(IsSwitch == 0 || IsRemoteControl == 0)) R.drawable.bg_radius_green_transparent_8
            else R.drawable.bg_radius_green_8
    }
}
