/*
 * Holds one media attachment decoded by Gson from the ForeignGuid, FileType and RouteUrl keys,
 * which can be passed between Android components as a Parcelable. writeToParcel writes
 * foreignGuid, fileType and routeUrl in that order, and Creator reads them back in the same order,
 * so both must change together.
 */
package com.welvato.peoplesafe.model.bean.common

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class MediaFile(
        @SerializedName("ForeignGuid") var foreignGuid: String? = "",
        @SerializedName("FileType") var fileType: Int,
        @SerializedName("RouteUrl") var routeUrl: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaFile> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(foreignGuid)
        parcel.writeInt(fileType)
        parcel.writeString(routeUrl)
    }

    /**
     * routeUrl is read with !!, so a parcel holding a null string there throws a
     * NullPointerException, while a null foreignGuid is accepted.
     */
    class Creator : Parcelable.Creator<MediaFile> {
        override fun createFromParcel(parcel: Parcel): MediaFile {
            return MediaFile(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MediaFile?> {
            return arrayOfNulls(size)
        }
    }

}
