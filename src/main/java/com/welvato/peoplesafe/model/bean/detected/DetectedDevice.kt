package com.welvato.peoplesafe.model.bean.detected

import android.os.Parcel
import android.os.Parcelable

/**
 * Because checked is a constructor property, it takes part in equals, hashCode and copy like the
 * server fields.
 */
data class DetectedDevice(

    var AbnormalLine: String?,
    // 回路名称
    var ChannelName: String?,
    var CreateTime: String?,
    // A相电流
    var CurrentA: Double,
    // B相电流
    var CurrentB: Double,
    // C相电流
    var CurrentC: Double,
    // 当前处理结果
    var CurrentProcessResult: String?,
    // 电流 单值
    var CurrentValue: Double,
    var DeviceAddress: String?,
    var DeviceGuid: String?,
    var DeviceMAC: String?,
    var DeviceModelName: String?,
    var DeviceName: String?,
    var DeviceSerialNum: String?,
    var DeviceStatusName: String?,
    var EffectiveDate: String?,

    var ExecutorNameList: List<String>?,
    var FirstPhoto: String?,
    var HandleName: String?,
    var HostName: String?,
    var HostNum: Int,
    var LastDate: String?,
    var LastUpdatedTime: String?,
    var PatrolContent: String?,
    var PatrolDepName: String?,
    var PatrolGuid: String?,
    var PatrolPhotos: String?,
    var PatrolStatus: Int,
    var PatrolStatusName: String?,
    var PatrolTitle: String?,
    var QuestionObject: String?,
    var QuestionPosition: String?,
    var ReleaseTime: String?,
    var RemainingTime: String?,
    var Remark: String?,
    var RiskGuid: String?,
    var RiskStatus: Int,
    var RiskTypeName: String?,
    var SourceCode: Int,
    var Unit: String?,
    var UpdateTimeA: String?,
    var UpdateTimeB: String?,
    var UpdateTimeC: String?,
    var TableName: String?,

    var checked: Boolean = false
) : Parcelable {
    fun getCurrentValueString(): String {
        // A null Unit adds nothing, so 12.5 with "A" gives "12.5A" and with null gives "12.5".
        return "${CurrentValue}${Unit ?: ""}"
    }

    fun getCurrentValueA(): String {
        // Unlike getCurrentValueString, a null Unit or UpdateTimeA is printed as the text "null".
        // For example, 3.2 with "A" and "t1" gives "3.2A t1".
        return "${CurrentA}${Unit} $UpdateTimeA"
    }

    fun getCurrentValueB(): String {
        return "${CurrentB}${Unit} $UpdateTimeB"
    }

    fun getCurrentValueC(): String {
        return "${CurrentC}${Unit} $UpdateTimeC"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null ExecutorNameList is
     * written as length -1 and comes back as null, not as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * Fields are written in the same order as the constructor reads them; moving, adding or
     * removing one here without the same change there shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AbnormalLine)
        parcel.writeString(ChannelName)
        parcel.writeString(CreateTime)
        parcel.writeDouble(CurrentA)
        parcel.writeDouble(CurrentB)
        parcel.writeDouble(CurrentC)
        parcel.writeString(CurrentProcessResult)
        parcel.writeDouble(CurrentValue)
        parcel.writeString(DeviceAddress)
        parcel.writeString(DeviceGuid)
        parcel.writeString(DeviceMAC)
        parcel.writeString(DeviceModelName)
        parcel.writeString(DeviceName)
        parcel.writeString(DeviceSerialNum)
        parcel.writeString(DeviceStatusName)
        parcel.writeString(EffectiveDate)
        parcel.writeStringList(ExecutorNameList)
        parcel.writeString(FirstPhoto)
        parcel.writeString(HandleName)
        parcel.writeString(HostName)
        parcel.writeInt(HostNum)
        parcel.writeString(LastDate)
        parcel.writeString(LastUpdatedTime)
        parcel.writeString(PatrolContent)
        parcel.writeString(PatrolDepName)
        parcel.writeString(PatrolGuid)
        parcel.writeString(PatrolPhotos)
        parcel.writeInt(PatrolStatus)
        parcel.writeString(PatrolStatusName)
        parcel.writeString(PatrolTitle)
        parcel.writeString(QuestionObject)
        parcel.writeString(QuestionPosition)
        parcel.writeString(ReleaseTime)
        parcel.writeString(RemainingTime)
        parcel.writeString(Remark)
        parcel.writeString(RiskGuid)
        parcel.writeInt(RiskStatus)
        parcel.writeString(RiskTypeName)
        parcel.writeInt(SourceCode)
        parcel.writeString(Unit)
        parcel.writeString(UpdateTimeA)
        parcel.writeString(UpdateTimeB)
        parcel.writeString(UpdateTimeC)
        parcel.writeString(TableName)
        // The Boolean travels as an int: 1 or 0 here, and any non-zero value reads back as true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    /**
     * Zero means no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it as the static CREATOR field when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DetectedDevice> {
        override fun createFromParcel(parcel: Parcel): DetectedDevice {
            return DetectedDevice(parcel)
        }

        override fun newArray(size: Int): Array<DetectedDevice?> {
            return arrayOfNulls(size)
        }
    }
}
