package com.welvato.peoplesafe.model.bean.device

import android.os.Parcel
import android.os.Parcelable

data class VideoInfo(
    var ChannelName: String?=null,
    var Definition: Int,
    var Guid: String?=null,
    var IsVoice: Boolean,
    var StatusCode: String?=null,
    var StatusText: String?=null,
    var VideoAccount: String?=null,
    var VideoIp1: String?=null,
    var VideoIp2: String?=null,
    var VideoPassword: String?=null,
    var VideoPort: Int,
    var VideoSerialNum: String?=null,
    var VideoStatusName: String?=null,
    var LastFrameUrl: String?,
    var VideoConnectType:Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in Creator.createFromParcel exactly. A Parcel
     * carries no field names, so adding or reordering a property here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(ChannelName)
            writeInt(Definition)
            writeString(Guid)
            // A Boolean is written as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (IsVoice) 1 else 0)
            writeString(StatusCode)
            writeString(StatusText)
            writeString(VideoAccount)
            writeString(VideoIp1)
            writeString(VideoIp2)
            writeString(VideoPassword)
            writeInt(VideoPort)
            writeString(VideoSerialNum)
            writeString(VideoStatusName)
            writeString(LastFrameUrl)
            writeInt(VideoConnectType)
        }
    }

    class Creator : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel): VideoInfo =VideoInfo(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt()!=0,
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
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = Creator()
    }
}
