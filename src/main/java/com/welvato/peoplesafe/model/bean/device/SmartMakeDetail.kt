/*
 * Holds a device rule detail that Gson fills from JSON through the SerializedName keys and that
 * Android passes between components as a Parcelable. The outer class holds two lists of nested
 * types and one ValidTime. Its writeToParcel calls each nested type's own writeToParcel in field
 * order, and its Parcel constructor reads them back in that same order through the nested
 * CREATORs. LineGuidBean is nested in both IWLControl and IWLLineParam. IWLControl and
 * IWLLineParam also turn their integer codes into Chinese display labels or mipmap resource ids.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import com.welvato.peoplesafe.R

data class SmartMakeDetail(
    @SerializedName("DeviceGuid") var deviceGuid: String,
    @SerializedName("IWLControlList") var iwlControlList: List<IWLControl>,
    @SerializedName("IWLLineParamList") var iwlLineParamList: List<IWLLineParam>,
    @SerializedName("IWLValidTime") var iwlValidTime: ValidTime,
    @SerializedName("IsFullMeet") var isFullMeet: Int,
    @SerializedName("LayoutGuid") var layoutGuid: String,
    @SerializedName("LayoutName") var layoutName: String
) : Parcelable {
    // Lists are stored as a size followed by the bare elements, nested objects without class names
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { IWLControl.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { IWLLineParam.CREATOR.createFromParcel(parcel) },
        ValidTime.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must match the Parcel constructor field for field: guid, control count and
     * controls, parameter count and parameters, valid time, isFullMeet, layout guid, then layout
     * name. Moving any write without moving its read shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceGuid)
        // An empty list writes only the count 0. On the read side, List(0) then builds an empty
        // list without touching the parcel.
        parcel.writeInt(iwlControlList.size)
        for (control in iwlControlList) {
            control.writeToParcel(parcel, 0)
        }
        parcel.writeInt(iwlLineParamList.size)
        for (param in iwlLineParamList) {
            param.writeToParcel(parcel, 0)
        }
        // No presence marker is written, so iwlValidTime must never be null here; the reader
        // always expects a full ValidTime.
        iwlValidTime.writeToParcel(parcel, 0)
        parcel.writeInt(isFullMeet)
        parcel.writeString(layoutGuid)
        parcel.writeString(layoutName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<SmartMakeDetail> {
        override fun createFromParcel(parcel: Parcel): SmartMakeDetail {
            return SmartMakeDetail(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<SmartMakeDetail?> {
            return arrayOfNulls(size)
        }
    }

    data class IWLControl(
        @SerializedName("ControlCommand") var controlCommand: Int,
        @SerializedName("GroupCode") var groupCode: Int,
        @SerializedName("IsAlarm") var isAlarm: Int,
        @SerializedName("LineGuid") var lineGuid: List<LineGuidBean>,
        @SerializedName("LineTitle") var lineTitle: String
    ) : Parcelable {

        /**
         * Reads three ints, then a count followed by that many LineGuidBean entries, then the
         * title. The !! throws NullPointerException if the title slot holds null, which happens
         * when the reads fall out of step with the writes.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            List(parcel.readInt()) { LineGuidBean.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!
        ) {
        }

        /**
         * Only 0 and 1 have their own labels; any other code, for example 2 or -1, falls to the
         * third label.
         */
        fun getStatus() = when(controlCommand){
            0 -> "分闸"
            1 -> "合闸"
            else -> "无动作"
        }

        /**
         * The list is written as its size followed by the bare entries, the same shape the outer
         * class uses for its own lists.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(controlCommand)
            parcel.writeInt(groupCode)
            parcel.writeInt(isAlarm)
            parcel.writeInt(lineGuid.size)
            for (bean in lineGuid) {
                bean.writeToParcel(parcel, 0)
            }
            parcel.writeString(lineTitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IWLControl> {
            override fun createFromParcel(parcel: Parcel): IWLControl {
                return IWLControl(parcel)
            }

            override fun newArray(size: Int): Array<IWLControl?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class IWLLineParam(
        @SerializedName("ConditionModel") var conditionModel: Int,
        @SerializedName("ConditionType") var conditionType: Int,
        @SerializedName("ConditionUnit") var conditionUnit: Int,
        @SerializedName("ConditionValue") var conditionValue: Int,
        @SerializedName("GroupCode") var groupCode: Int,
        @SerializedName("LineGuid") var lineGuid: List<LineGuidBean>,
        @SerializedName("LineTitle") var lineTitle: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            List(parcel.readInt()) { LineGuidBean.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!
        ) {
        }

        /**
         * Codes 0, 1 and 2 select the first three icons; every other value, negatives included,
         * selects the fourth.
         */
        val  imageResource
            get() = when(conditionType) {
                0 -> R.mipmap.ic_smart_terminal_01
                1 -> R.mipmap.ic_smart_terminal_02
                2 -> R.mipmap.ic_smart_terminal_03
                else -> R.mipmap.ic_smart_terminal_04
            }

        /**
         * conditionModel 0 and 1 map to two comparison words, and any other value maps to the
         * third. Only status reads this value.
         */
        private val model
            get() = when(conditionModel) {
                0 -> "大于"
                1 -> "等于"
                else -> "小于"
            }

        /**
         * Joins the quantity name, the comparison word from model, conditionValue and a unit
         * suffix. For example, conditionType 1 with conditionModel 0 and conditionValue 16 gives
         * "电流大于16A". The unit comes from conditionType alone; conditionUnit is not read here.
         */
        val  status
            get() = when(conditionType) {
                0 -> "功率${model}${conditionValue}W"
                1 -> "电流${model}${conditionValue}A"
                2 -> "漏电流${model}${conditionValue}mA"
                else -> "温度${model}${conditionValue}℃"
            }

        /**
         * Mirrors the Parcel constructor: five ints in declaration order, then the line list size
         * and its entries, then the title.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(conditionModel)
            parcel.writeInt(conditionType)
            parcel.writeInt(conditionUnit)
            parcel.writeInt(conditionValue)
            parcel.writeInt(groupCode)
            parcel.writeInt(lineGuid.size)
            for (bean in lineGuid) {
                bean.writeToParcel(parcel, 0)
            }
            parcel.writeString(lineTitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IWLLineParam> {
            override fun createFromParcel(parcel: Parcel): IWLLineParam {
                return IWLLineParam(parcel)
            }

            override fun newArray(size: Int): Array<IWLLineParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The start time, end time and repeat type are stored as raw strings; nothing here parses
     * them.
     */
    data class ValidTime(
        @SerializedName("IWLValidTimeGuid") var iwlValidTimeGuid: String,
        @SerializedName("RepeatType") var repeatType: String,
        @SerializedName("ValidEndTime") var validEndTime: String,
        @SerializedName("ValidStartTime") var validStartTime: String,
        @SerializedName("ValidTimeType") var validTimeType: Int
    ) : Parcelable {
        /**
         * Reads four strings and then one int, the same order writeToParcel writes them. Any null
         * string slot throws at !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        /**
         * validEndTime is written before validStartTime, matching the constructor's argument
         * order, so the two must stay in this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(iwlValidTimeGuid)
            parcel.writeString(repeatType)
            parcel.writeString(validEndTime)
            parcel.writeString(validStartTime)
            parcel.writeInt(validTimeType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ValidTime> {
            override fun createFromParcel(parcel: Parcel): ValidTime {
                return ValidTime(parcel)
            }

            override fun newArray(size: Int): Array<ValidTime?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A group code paired with a line guid. IWLControl and IWLLineParam both store lists of these.
     */
    data class LineGuidBean(
        @SerializedName("GroupCode") var groupCode: Int,
        @SerializedName("LineGuid") var lineGuid: String
    ) : Parcelable {
        /**
         * Reads the int before the string, the same order writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(groupCode)
            parcel.writeString(lineGuid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LineGuidBean> {
            override fun createFromParcel(parcel: Parcel): LineGuidBean {
                return LineGuidBean(parcel)
            }

            override fun newArray(size: Int): Array<LineGuidBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
