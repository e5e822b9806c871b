/*
 * Holds one device's detail record as deserialized by Gson from PascalCase JSON keys, and turns
 * its raw fields into display values: label strings, a color int and resource ids for images and
 * drawables. The event level drives three mappings that share the same buckets: 0, 1, 2 to 4, and
 * everything else. getBackground also switches on the remark field. The nested AttrValue describes
 * one monitored attribute and maps its code to small and large icons. Nothing is cached, so every
 * getter recomputes from the current mutable fields.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.welvato.peoplesafe.R
import kotlinx.android.parcel.Parcelize

/**
 * Every property is a var, so changing eventLevel, remark or affiliatedPerson after parsing
 * changes what the getters below return on their next call.
 */
data class AloneDeviceDetail(
    @SerializedName("AffiliatedPerson") var affiliatedPerson: MutableList<String>,
    @SerializedName("ChanageTime") var chanageTime: String,
    @SerializedName("CurrentValue") var currentValue: Double,
    @SerializedName("DeviceModelName") var deviceModelName: String,
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("DevicePosition") var devicePosition: String,
    @SerializedName("DeviceSerialNum") var deviceSerialNum: String,
    @SerializedName("DeviceSIM") var deviceSIM: String,
    @SerializedName("DeviceStatusName") var deviceStatusName: String,
    @SerializedName("EventLevel") var eventLevel: Int,
    @SerializedName("Guid") var guid: String,
    @SerializedName("Latitude") var latitude: Double,
    @SerializedName("Longitude") var longitude: Double,
    @SerializedName("LowerLimit") var lowerLimit: Double,
    @SerializedName("OperatorUnitName") var operatorUnitName: String,
    @SerializedName("Remark") var remark: String,
    @SerializedName("Unit") var unit: String? = "",
    @SerializedName("UpperLimit") var upperLimit: Double,
    @SerializedName("MonitorAttr") var monitorAttr: ArrayList<AttrValue>,
    @SerializedName("IsBinding") var isBinding: Boolean,
    @SerializedName("Type") var type: String,
    @SerializedName("IsSGSB") var isSGSB: Int,
    @SerializedName("SGSBNum") var sgsbNum: Int
) {


    /**
     * Returns true only when isSGSB is exactly 0. Any other value, including 1 or a negative
     * number, yields false.
     */
    fun showSGSB(): Boolean {
        return isSGSB == 0
    }

    /**
     * Puts sgsbNum in parentheses after a fixed label, so sgsbNum 3 gives the label followed by
     * "(3)".
     */
    fun getSGSBString(): String {
        return "关联设备(${sgsbNum})"
    }


    /**
     * unit is the only nullable String field, and its null is turned into "" here so callers
     * always get a non-null value to append.
     */
    fun getUnitString(): String {
        return unit ?: ""
    }

    /**
     * Negative levels and levels above 4 fall into the else branch. Each read parses the hex
     * string again rather than storing the result.
     */
    val levelColor: Int
        get() = when (eventLevel) {
            0 -> Color.parseColor("#05CCAB")
            1 -> Color.parseColor("#FF587D")
            2, 3, 4 -> Color.parseColor("#FFB431")
            else -> Color.parseColor("#CCCCCC")
        }

    /**
     * Joins the names with "、" and adds no separator after the last one. For example,
     * ["A","B","C"] gives "A、B、C", ["A"] gives "A", and an empty list gives "".
     */
    fun getPersonString(): String {
        if (affiliatedPerson.isEmpty()) {
            return ""
        } else {
            var person = ""
            for (i in affiliatedPerson.indices) {
                // The index check stops a separator from being added after the final name.
                person = if (i == affiliatedPerson.lastIndex) {
                    person + affiliatedPerson[i]
                } else {
                    person + affiliatedPerson[i] + "、"
                }
            }
            return person
        }
    }

    fun getBackground(): Int {
        // The match is exact, so remark "1" picks the illustration set, and any other value,
        // including "" or " 1", picks the background set. Both sets then bucket eventLevel the
        // same way as levelColor.
        return if(remark=="1"){
            when (eventLevel) {
                0 -> R.mipmap.illustration_normal
                1 -> R.mipmap.illustrations_fire
                2, 3, 4 -> R.mipmap.illustration_malfunction
                else -> R.mipmap.illustration_offline
            }
        }else {
            when (eventLevel) {
                0 -> R.mipmap.background_independent_alarm_02
                1 -> R.mipmap.background_independent_alarm_01
                2, 3, 4 -> R.mipmap.background_independent_alarm_03
                else -> R.mipmap.background_independent_alarm_04
            }
        }
    }

    /**
     * Uses the same level buckets as levelColor, so a level of 7 gets the else drawable here and
     * the else color there.
     */
    fun getLevelBackground(): Int {
        return when (eventLevel) {
            0 -> R.drawable.bg_event_level_green
            1 -> R.drawable.bg_event_level_red
            2, 3, 4 -> R.drawable.bg_event_level_yellow
            else -> R.drawable.bg_event_level_gray
        }
    }

    /**
     * @param AttrCode 属性代码：Battery、NB_Battery或SmokeBoard_Battry表示电量，Signal_Intensity表示信号强度，TempVal表示温度，Gas_Concentrat表示气体浓度，Smoke_Concentrat表示烟感浓度
     */
    @Parcelize
    data class AttrValue(
        @SerializedName("AttrUnit") var attrUnit: String?,
        @SerializedName("AttrName") var attrName: String,
        @SerializedName("CurrentValue") var currentValue: String?,
        @SerializedName("AttrCode") var attrCode: String
    ) : Parcelable {
        /**
         * Returns "" when currentValue is null or empty, so a unit never shows up alone. Otherwise
         * it appends the unit, or nothing if the unit is null: "85" with "%" gives "85%", and "85"
         * with a null unit gives "85".
         */
        val attrValue: String get() {
            return if (currentValue.isNullOrEmpty()) {
                ""
            } else {
                "${currentValue.orEmpty()}${attrUnit.orEmpty()}"
            }
        }

        /**
         * attrCode is matched exactly and case-sensitively, so the misspelled "SmokeBoard_Battry"
         * must arrive from the server as written. Any code not listed falls back to the humidity
         * icon.
         */
        val icon: Int get() {
            return when (attrCode) {
                "NB_Battery", "SmokeBoard_Battry", "Battery" -> {
                    R.mipmap.equipment_intelligent_warning_icon_battery
                }
                "Gas_Concentrat" -> {
                    R.mipmap.equipment_intelligent_warning_icon_gas
                }
                "TempVal" -> {
                    R.mipmap.equipment_intelligent_warning_icon_temperature
                }
                "Smoke_Concentrat" -> {
                    R.mipmap.equipment_intelligent_warning_icon_smoke
                }
                "Signal_Intensity" -> {
                    R.mipmap.equipment_intelligent_warning_icon_signal
                }
                else -> {
                    R.mipmap.equipment_intelligent_warning_icon_humidity
                }
            }
        }
        /**
         * Maps codes in the same branches as icon, including the same fallback, but returns the
         * large versions of the images. A new code therefore has to be added to both.
         */
        fun getIcon2(): Int {
            return when (attrCode) {
                "NB_Battery", "SmokeBoard_Battry", "Battery" -> {
                    R.mipmap.equipment_intelligent_warning_icon_battery_big
                }
                "Gas_Concentrat" -> {
                    R.mipmap.equipment_intelligent_warning_icon_gas_big
                }
                "TempVal" -> {
                    R.mipmap.equipment_intelligent_warning_icon_temperature_big
                }
                "Smoke_Concentrat" -> {
                    R.mipmap.equipment_intelligent_warning_icon_smoke_big
                }
                "Signal_Intensity" -> {
                    R.mipmap.equipment_intelligent_warning_icon_signal_big
                }
                else -> {
                    R.mipmap.equipment_intelligent_warning_icon_humidity_big
                }
            }

        }
    }


}
