package com.welvato.peoplesafe.model.bean.businessManage

import android.os.Parcel
import android.os.Parcelable

data class ControllerBean2(
    var FireControlName: String,
    var HostGuid: String,
    var HostModel: String,
    var HostName: String,
    var HostStatusName: String,
    var StatusLastUpdatedTime: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(FireControlName)
        parcel.writeString(HostGuid)
        parcel.writeString(HostModel)
        parcel.writeString(HostName)
        parcel.writeString(HostStatusName)
        parcel.writeString(StatusLastUpdatedTime)
    }

    companion object CREATOR : Parcelable.Creator<ControllerBean2> {
        override fun createFromParcel(parcel: Parcel): ControllerBean2 {
            // The first five fields are read with !!, so a null written for any of them throws.
            // Only StatusLastUpdatedTime may be null.
            return ControllerBean2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ControllerBean2?> {
            return arrayOfNulls(size)
        }
    }
}
