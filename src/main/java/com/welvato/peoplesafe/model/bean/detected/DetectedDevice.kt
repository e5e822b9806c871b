/*
 * Holds one device record from a JSON response, with each field mapped from its capitalised key
 * through Gson's @SerializedName, and lets the record pass between Android components as a
 * Parcelable. A record carries electrical readings (a single current plus three phase currents,
 * each with its own update time), device identity, and patrol and risk details. The display
 * helpers join these readings with the unit string. writeToParcel writes every constructor
 * property in declaration order, and the secondary constructor reads them back in the same order,
 * so the two lists must stay aligned whenever a field is added, removed or moved.
 */
package com.welvato.peoplesafe.model.bean.detected

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * The numeric fields are non-null primitives, so a record always has numbers, while the strings
 * and the executor list stay nullable. Because checked comes last and has a default, callers can
 * build an instance without passing it.
 */
data class DetectedDevice(

    @SerializedName("AbnormalLine") var abnormalLine: String?,
    // 回路名称
    @SerializedName("ChannelName") var channelName: String?,
    @SerializedName("CreateTime") var createTime: String?,
    // A相电流
    @SerializedName("CurrentA") var currentA: Double,
    // B相电流
    @SerializedName("CurrentB") var currentB: Double,
    // C相电流
    @SerializedName("CurrentC") var currentC: Double,
    // 当前处理结果
    @SerializedName("CurrentProcessResult") var currentProcessResult: String?,
    // 电流 单值
    @SerializedName("CurrentValue") var currentValue: Double,
    @SerializedName("DeviceAddress") var deviceAddress: String?,
    @SerializedName("DeviceGuid") var deviceGuid: String?,
    @SerializedName("DeviceMAC") var deviceMAC: String?,
    @SerializedName("DeviceModelName") var deviceModelName: String?,
    @SerializedName("DeviceName") var deviceName: String?,
    @SerializedName("DeviceSerialNum") var deviceSerialNum: String?,
    @SerializedName("DeviceStatusName") var deviceStatusName: String?,
    @SerializedName("EffectiveDate") var effectiveDate: String?,

    @SerializedName("ExecutorNameList") var executorNameList: List<String>?,
    @SerializedName("FirstPhoto") var firstPhoto: String?,
    @SerializedName("HandleName") var handleName: String?,
    @SerializedName("HostName") var hostName: String?,
    @SerializedName("HostNum") var hostNum: Int,
    @SerializedName("LastDate") var lastDate: String?,
    @SerializedName("LastUpdatedTime") var lastUpdatedTime: String?,
    @SerializedName("PatrolContent") var patrolContent: String?,
    @SerializedName("PatrolDepName") var patrolDepName: String?,
    @SerializedName("PatrolGuid") var patrolGuid: String?,
    @SerializedName("PatrolPhotos") var patrolPhotos: String?,
    @SerializedName("PatrolStatus") var patrolStatus: Int,
    @SerializedName("PatrolStatusName") var patrolStatusName: String?,
    @SerializedName("PatrolTitle") var patrolTitle: String?,
    @SerializedName("QuestionObject") var questionObject: String?,
    @SerializedName("QuestionPosition") var questionPosition: String?,
    @SerializedName("ReleaseTime") var releaseTime: String?,
    @SerializedName("RemainingTime") var remainingTime: String?,
    @SerializedName("Remark") var remark: String?,
    @SerializedName("RiskGuid") var riskGuid: String?,
    @SerializedName("RiskStatus") var riskStatus: Int,
    @SerializedName("RiskTypeName") var riskTypeName: String?,
    @SerializedName("SourceCode") var sourceCode: Int,
    @SerializedName("Unit") var unit: String?,
    @SerializedName("UpdateTimeA") var updateTimeA: String?,
    @SerializedName("UpdateTimeB") var updateTimeB: String?,
    @SerializedName("UpdateTimeC") var updateTimeC: String?,
    @SerializedName("TableName") var tableName: String?,

    var checked: Boolean = false
) : Parcelable {
    // Joins the value and unit with no space and falls back to an empty unit. For example, 12.5
    // with unit "A" gives "12.5A", and 12.5 with a null unit gives "12.5".
    fun getCurrentValueString(): String {
        return "${currentValue}${unit ?: ""}"
    }

    // Formats phase A as value, unit, a space and then the phase update time, so 3.2 with unit "A"
    // and update time "08:30" gives "3.2A 08:30". The B and C helpers below follow the same
    // pattern with their own fields.
    fun getCurrentValueA(): String {
        return "${currentA}${unit} $updateTimeA"
    }

    fun getCurrentValueB(): String {
        return "${currentB}${unit} $updateTimeB"
    }

    fun getCurrentValueC(): String {
        return "${currentC}${unit} $updateTimeC"
    }

    // Rebuilds a record by reading values in exactly the order writeToParcel wrote them. A Parcel
    // stores no field names, so reading out of order or with the wrong type would shift every
    // later value. The final int becomes checked, and any nonzero value means true.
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(abnormalLine)
        parcel.writeString(channelName)
        parcel.writeString(createTime)
        parcel.writeDouble(currentA)
        parcel.writeDouble(currentB)
        parcel.writeDouble(currentC)
        parcel.writeString(currentProcessResult)
        parcel.writeDouble(currentValue)
        parcel.writeString(deviceAddress)
        parcel.writeString(deviceGuid)
        parcel.writeString(deviceMAC)
        parcel.writeString(deviceModelName)
        parcel.writeString(deviceName)
        parcel.writeString(deviceSerialNum)
        parcel.writeString(deviceStatusName)
        parcel.writeString(effectiveDate)
        // Written with writeStringList and read back with createStringArrayList, which returns an
        // ArrayList of the same strings, and a null list comes back as null.
        parcel.writeStringList(executorNameList)
        parcel.writeString(firstPhoto)
        parcel.writeString(handleName)
        parcel.writeString(hostName)
        parcel.writeInt(hostNum)
        parcel.writeString(lastDate)
        parcel.writeString(lastUpdatedTime)
        parcel.writeString(patrolContent)
        parcel.writeString(patrolDepName)
        parcel.writeString(patrolGuid)
        parcel.writeString(patrolPhotos)
        parcel.writeInt(patrolStatus)
        parcel.writeString(patrolStatusName)
        parcel.writeString(patrolTitle)
        parcel.writeString(questionObject)
        parcel.writeString(questionPosition)
        parcel.writeString(releaseTime)
        parcel.writeString(remainingTime)
        parcel.writeString(remark)
        parcel.writeString(riskGuid)
        parcel.writeInt(riskStatus)
        parcel.writeString(riskTypeName)
        parcel.writeInt(sourceCode)
        parcel.writeString(unit)
        parcel.writeString(updateTimeA)
        parcel.writeString(updateTimeB)
        parcel.writeString(updateTimeC)
        parcel.writeString(tableName)
        // Stores checked as 1 or 0, and it must stay the last value written so that it matches the
        // constructor's final readInt.
        parcel.writeInt(if (checked) 1 else 0)
    }

    // Returns 0 because no field holds a file descriptor, which is the only content flag
    // Parcelable defines.
    override fun describeContents(): Int {
        return 0
    }

    // Android unparcels a record through a static field named CREATOR, and naming the companion
    // object CREATOR provides that field.
    companion object CREATOR : Parcelable.Creator<DetectedDevice> {
        override fun createFromParcel(parcel: Parcel): DetectedDevice {
            return DetectedDevice(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the framework then fills when it
         * unparcels an array of records.
         */
        override fun newArray(size: Int): Array<DetectedDevice?> {
            return arrayOfNulls(size)
        }
    }
}
