/*
 * Holds the detail record of a smart electricity host device as parsed by Gson, along with nested
 * lists of affiliated persons, electric fire lines and intellect lines. The raw fields map
 * one-to-one onto JSON keys through SerializedName. Computed getters turn those raw codes and
 * strings into display text, Android colour ints and drawable resource ids. Each getter recomputes
 * on every read, so changing a var field is reflected at once.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

/**
 * Generated equals, hashCode and copy cover only the constructor fields, so the computed
 * properties below play no part in them.
 */
data class SmartElectricityDetail(
    // AffiliatedPersonModel	    关联人员对象实体
    @SerializedName("AffiliatedPersonModel") var affiliatedPersonModel: MutableList<AffiliatedPerson>,
    // ChanageTime	                更新时间
    @SerializedName("ChanageTime") var chanageTime: String,
    // DeviceModelName	            设备类型名称
    @SerializedName("DeviceModelName") var deviceModelName: String,
    // DeviceSerialNum	            品牌型号
    @SerializedName("DeviceSerialNum") var deviceSerialNum: String,
    // DeviceStatusName	            设备状态名称
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    // ElectricFireLineList	        电气火灾对象实体集合
    @SerializedName("ElectricFireLineList") var electricFireLineList: MutableList<ElectricFireLine>,
    // IntellectLineList	        智能线路对象实体集合
    @SerializedName("IntellectLineList") var intellectLineList: MutableList<IntellectLine>,
    // EventLevel	                预警等级（0解除预警，1脱网，2超限，3无线超限，4无线屏蔽，5无线脱网）
    @SerializedName("EventLevel") var eventLevel: Int,
    // Guid	                        主机设备GUID
    @SerializedName("Guid") var guid: String,
    // HostName	                    主机设备名称
    @SerializedName("HostName") var hostName: String,
    // HostPosition	                设备安装位置
    @SerializedName("HostPosition") var hostPosition: String,
    // OperatorUnitName	            运营单位名称
    @SerializedName("OperatorUnitName") var operatorUnitName: String,
    // IsBinding	                是否绑定APP
    @SerializedName("IsBinding") var isBinding: Boolean,
    // DeviceSIM卡号
    @SerializedName("DeviceSIM") var deviceSIM: String,
) {
    /**
     * Levels 2, 3 and 4 share one colour. Level 5, which the field comment describes, matches no
     * branch, so it falls through to the fallback colour together with any unknown value.
     */
    val levelColor: Int
        get() = when (eventLevel) {
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            2, 3, 4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }
    /**
     * Prefixes the server-supplied status name, so a status of "在线" reads "设备在线".
     */
    val statusName: String
        get() = "设备" + deviceStatusName

    /**
     * Joins every affiliated user's name with "、", so names A, B, C give "A、B、C".
     */
    val personString: String
        get() {
            // An empty list yields the empty string before the loop runs.
            if (affiliatedPersonModel.isEmpty()) return ""
            var personString = ""
            // The separator is appended after every item except the one at lastIndex, which leaves
            // no trailing "、".
            affiliatedPersonModel.forEachIndexed { index, item ->
                personString += if (index == affiliatedPersonModel.lastIndex) item.userName
                else "${item.userName}、"
            }
            return personString
        }

    // 关联人员
    data class AffiliatedPerson(
        // AppUserGuid	    APP用户GUID
        @SerializedName("AppUserGuid") var appUserGuid: String,
        // Guid	            关联人员主键GUID
        @SerializedName("Guid") var guid: String,
        // UserName	        人员姓名
        @SerializedName("UserName") var userName: String,
    )

    // 电气线路
    data class ElectricFireLine(
        // Guid	                线路管理GUID
        @SerializedName("Guid") var guid: String,
        // IsEnable	            线路禁用状态（1不禁用，2禁用）
        @SerializedName("IsEnable") @get:JvmName("getIsEnable") var isEnable: Int,
        // LineName	            线路名称
        @SerializedName("LineName") var lineName: String,
        // LineStatus	        线路状态（正常、超限设警、故障离线）
        @SerializedName("LineStatus") var lineStatus: String,
        // LineValue	        线路值
        @SerializedName("LineValue") var lineValue: Double,
        // Unit	                线路值单位
        @SerializedName("Unit") var unit: String,
    ) {
        /**
         * Appends the unit to Double's string form, so 220 with unit "V" gives "220.0V", because
         * Double always prints a decimal part.
         */
        val value: String
            get() = "$lineValue$unit"

        /**
         * Only an exact "正常" match takes the first colour. Any other status is checked further
         * below.
         */
        val statusColor: Int
            get() = when (lineStatus) {
                "正常" -> Color.parseColor("#05CCAB")
                else -> {
                    // A substring test, so "故障离线" takes this colour, while "超限设警" or any other
                    // status falls to the last one.
                    if (lineStatus.contains("故障")) Color.parseColor("#FFB431")
                    else Color.parseColor("#FF587D")
                }
            }
    }

    // 智能线路
    data class IntellectLine(
        // IsRemoteControl	    是否远程控制（0禁用、1启用）
        @SerializedName("IsRemoteControl") @get:JvmName("getIsRemoteControl") var isRemoteControl: Int,
        // IsSwitch	            是否开关（0格式化、1开关开启、2开关关闭）
        @SerializedName("IsSwitch") var isSwitch: Int,
        // LineGuid	            智能线路GUID
        @SerializedName("LineGuid") var lineGuid: String,
        // LineName	            智能线路名称
        @SerializedName("LineName") var lineName: String,
        // LineNo	            智能线路号
        @SerializedName("LineNo") var lineNo: Int,
        @SerializedName("LineStatus") var lineStatus: String,
        // NowCurrent	        智能线路当前电流
        @SerializedName("NowCurrent") var nowCurrent: Double,
        // NowLeakageCurrent	智能线路当前剩余电流（泄漏电流）
        @SerializedName("NowLeakageCurrent") var nowLeakageCurrent: Double,
        // NowPower	            智能线路当前功率
        @SerializedName("NowPower") var nowPower: Double,
        // NowTemp	            智能线路当前温度
        @SerializedName("NowTemp") var nowTemp: Double,
        // NowVoltage	        智能线路当前电压
        @SerializedName("NowVoltage") var nowVoltage: Double,
    ) {
        /**
         * Only a switch value of 1 offers to close the line. Values 0 and 2 both show the text for
         * opening it.
         */
        val lineControlText: String
            get() = if (isSwitch == 1) "关闭线路" else "开启线路"

        /**
         * As with valueColor2 below, only a switch value of 1 gets the active colour. Values 0 and
         * 2 are greyed.
         */
        val valueColor: Int
            get() = Color.parseColor(if (isSwitch == 1) "#000000" else "#CCCCCC")

        val valueColor2: Int
            get() = Color.parseColor(if (isSwitch == 1) "#FF587D" else "#CCCCCC")

        /**
         * By De Morgan this is true only when both isSwitch and isRemoteControl are non-zero. For
         * example, switch 2 with remote control 1 gives the first colour, while switch 0 gives the
         * second whatever the remote-control value.
         */
        val lineControlColor: Int
            get() = if (!(isSwitch == 0 || isRemoteControl == 0)) Color.parseColor("#05CCAB") else Color.parseColor("#FFFFFF")

        /**
         * Uses the same condition as lineControlColor, so the text colour and background change
         * together. Keep both conditions in step when editing either.
         */
        val lineControlBackground: Int
            get() = if (!(isSwitch == 0 || isRemoteControl == 0)) R.drawable.bg_radius_green_transparent_8
            else R.drawable.bg_radius_green_8
    }
}
