/*
 * Carries one video channel's connection and status data, which Gson fills from the JSON keys
 * named in SerializedName, and passes it between Android components as a Parcelable. writeToParcel
 * flattens every field in constructor order, and CREATOR's createFromParcel reads them back in
 * that same order, so the two sequences must always change together.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class VideoInfo(
    @SerializedName("ChannelName") var channelName: String?=null,
    @SerializedName("Definition") var definition: Int,
    @SerializedName("Guid") var guid: String?=null,
    @SerializedName("IsVoice") var isVoice: Boolean,
    @SerializedName("StatusCode") var statusCode: String?=null,
    @SerializedName("StatusText") var statusText: String?=null,
    @SerializedName("VideoAccount") var videoAccount: String?=null,
    @SerializedName("VideoIp1") var videoIp1: String?=null,
    @SerializedName("VideoIp2") var videoIp2: String?=null,
    @SerializedName("VideoPassword") var videoPassword: String?=null,
    @SerializedName("VideoPort") var videoPort: Int,
    @SerializedName("VideoSerialNum") var videoSerialNum: String?=null,
    @SerializedName("VideoStatusName") var videoStatusName: String?=null,
    @SerializedName("LastFrameUrl") var lastFrameUrl: String?,
    @SerializedName("VideoConnectType") var videoConnectType:Int
):Parcelable{
    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(channelName)
            writeInt(definition)
            writeString(guid)
            // The Boolean travels as an Int, with true written as 1 and false as 0; on reading,
            // any non-zero value becomes true.
            writeInt(if (isVoice) 1 else 0)
            writeString(statusCode)
            writeString(statusText)
            writeString(videoAccount)
            writeString(videoIp1)
            writeString(videoIp2)
            writeString(videoPassword)
            writeInt(videoPort)
            writeString(videoSerialNum)
            writeString(videoStatusName)
            writeString(lastFrameUrl)
            writeInt(videoConnectType)
        }
    }

    class Creator : Parcelable.Creator<VideoInfo> {
        /**
         * Reads values by position, so each read must match the type and slot of its write;
         * swapping two String reads would silently exchange, for example, videoIp1 and videoIp2.
         */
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
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = Creator()
    }
}
