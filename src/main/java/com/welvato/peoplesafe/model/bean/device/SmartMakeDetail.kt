package com.welvato.peoplesafe.model.bean.device

import android.os.Parcel
import android.os.Parcelable
import com.welvato.peoplesafe.R

data class SmartMakeDetail(
    var DeviceGuid: String,
    var IWLControlList: List<IWLControl>,
    var IWLLineParamList: List<IWLLineParam>,
    var IWLValidTime: ValidTime,
    var IsFullMeet: Int,
    var LayoutGuid: String,
    var LayoutName: String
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
     * Fields must be written in exactly the order the parcel constructor reads them. Moving or
     * adding one write shifts every later read and corrupts the rest of the object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DeviceGuid)
        // The count goes before the elements so the reader's List(readInt()) knows how many to
        // build. An empty list writes 0 and reads back as an empty list.
        parcel.writeInt(IWLControlList.size)
        for (control in IWLControlList) {
            control.writeToParcel(parcel, 0)
        }
        parcel.writeInt(IWLLineParamList.size)
        for (param in IWLLineParamList) {
            param.writeToParcel(parcel, 0)
        }
        // This is written inline with no class name or null marker, so it must be non-null and can
        // only be read back through ValidTime.CREATOR.
        IWLValidTime.writeToParcel(parcel, 0)
        parcel.writeInt(IsFullMeet)
        parcel.writeString(LayoutGuid)
        parcel.writeString(LayoutName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * by reflection.
     */
    companion object CREATOR : Parcelable.Creator<SmartMakeDetail> {
        override fun createFromParcel(parcel: Parcel): SmartMakeDetail {
            return SmartMakeDetail(parcel)
        }

        override fun newArray(size: Int): Array<SmartMakeDetail?> {
            return arrayOfNulls(size)
        }
    }

    data class IWLControl(
        var ControlCommand: Int,
        var GroupCode: Int,
        var IsAlarm: Int,
        var LineGuid: List<LineGuidBean>,
        var LineTitle: String
    ) : Parcelable {

        /**
         * The read order must mirror writeToParcel below, including the LineGuid count before its
         * elements.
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
         * Any ControlCommand other than 0 or 1 gets the third label.
         */
        fun getStatus() = when(ControlCommand){
            0 -> "分闸"
            1 -> "合闸"
            else -> "无动作"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(ControlCommand)
            parcel.writeInt(GroupCode)
            parcel.writeInt(IsAlarm)
            parcel.writeInt(LineGuid.size)
            for (bean in LineGuid) {
                bean.writeToParcel(parcel, 0)
            }
            parcel.writeString(LineTitle)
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
        var ConditionModel: Int,
        var ConditionType: Int,
        var ConditionUnit: Int,
        var ConditionValue: Int,
        var GroupCode: Int,
        var LineGuid: List<LineGuidBean>,
        var LineTitle: String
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
         * Any ConditionType outside 0..2 gets the fourth icon, matching the last branch of status.
         */
        val  imageResource
            get() = when(ConditionType) {
                0 -> R.mipmap.ic_smart_terminal_01
                1 -> R.mipmap.ic_smart_terminal_02
                2 -> R.mipmap.ic_smart_terminal_03
                else -> R.mipmap.ic_smart_terminal_04
            }

        /**
         * Any ConditionModel other than 0 or 1 gets the third comparison word.
         */
        private val model
            get() = when(ConditionModel) {
                0 -> "大于"
                1 -> "等于"
                else -> "小于"
            }

        /**
         * The unit comes from ConditionType, not ConditionUnit. For example, ConditionModel 0,
         * ConditionType 1 and ConditionValue 10 give "电流大于10A".
         */
        val  status
            get() = when(ConditionType) {
                0 -> "功率${model}${ConditionValue}W"
                1 -> "电流${model}${ConditionValue}A"
                2 -> "漏电流${model}${ConditionValue}mA"
                else -> "温度${model}${ConditionValue}℃"
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(ConditionModel)
            parcel.writeInt(ConditionType)
            // ConditionUnit is only carried through the parcel; nothing shown here reads it for
            // display.
            parcel.writeInt(ConditionUnit)
            parcel.writeInt(ConditionValue)
            parcel.writeInt(GroupCode)
            parcel.writeInt(LineGuid.size)
            for (bean in LineGuid) {
                bean.writeToParcel(parcel, 0)
            }
            parcel.writeString(LineTitle)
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

    data class ValidTime(
        var IWLValidTimeGuid: String,
        var RepeatType: String,
        var ValidEndTime: String,
        var ValidStartTime: String,
        var ValidTimeType: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(IWLValidTimeGuid)
            parcel.writeString(RepeatType)
            parcel.writeString(ValidEndTime)
            parcel.writeString(ValidStartTime)
            parcel.writeInt(ValidTimeType)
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

    data class LineGuidBean(
        var GroupCode: Int,
        var LineGuid: String
    ) : Parcelable {
        /**
         * readString()!! throws if a null string sits at this position. writeToParcel never writes
         * one because LineGuid is non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(GroupCode)
            parcel.writeString(LineGuid)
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
