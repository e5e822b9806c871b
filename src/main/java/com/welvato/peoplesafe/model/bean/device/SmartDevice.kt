/*
 * Holds one camera channel entry that Gson fills from JSON and that travels between Android
 * components as a Parcelable. The constructor and writeToParcel share one field order, so changing
 * either means changing both. Two derived getters pick a text colour and a background drawable
 * from the status name.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.welvato.peoplesafe.R

data class SmartDevice(
    @SerializedName("ChannelName") var channelName: String,
    @SerializedName("RealtCamerGuid") var realtCamerGuid: String,
    @SerializedName("VideoStatusName") var videoStatusName: String,
    @SerializedName("VideoPosition") var videoPosition: String,
    @SerializedName("Checked") var checked: Boolean = false
) : Parcelable {

    /**
     * The Boolean is restored from an Int, where any non-zero value gives true, mirroring the 1 or
     * 0 written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    /**
     * Only an exact match on that status string gives the first colour; any other value, including
     * an empty string, gives the second.
     */
    val levelColor get() = if (videoStatusName == "正常") Color.parseColor("#05CCAB") else Color.parseColor("#CCCCCC")
    /**
     * Uses the same status test as levelColor, so the colour and the background always change
     * together.
     */
    val levelBackGround get() = if (videoStatusName == "正常") R.drawable.bg_event_level_green else R.drawable.bg_event_level_gray

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelName)
        parcel.writeString(realtCamerGuid)
        parcel.writeString(videoStatusName)
        parcel.writeString(videoPosition)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartDevice> {
        override fun createFromParcel(parcel: Parcel): SmartDevice {
            return SmartDevice(parcel)
        }

        override fun newArray(size: Int): Array<SmartDevice?> {
            return arrayOfNulls(size)
        }
    }
}
