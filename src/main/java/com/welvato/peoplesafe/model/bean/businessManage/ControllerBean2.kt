/*
 * Holds a Gson-mapped host status record that implements Parcelable by hand, so it can be put in
 * Android bundles and intents. writeToParcel and CREATOR must handle the same six strings in the
 * same order, or values land in the wrong fields.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ControllerBean2(
    @SerializedName("FireControlName") var fireControlName: String,
    @SerializedName("HostGuid") var hostGuid: String,
    @SerializedName("HostModel") var hostModel: String,
    @SerializedName("HostName") var hostName: String,
    @SerializedName("HostStatusName") var hostStatusName: String,
    @SerializedName("StatusLastUpdatedTime") var statusLastUpdatedTime: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. createFromParcel reads them back in that sequence,
     * so reordering or adding a field here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fireControlName)
        parcel.writeString(hostGuid)
        parcel.writeString(hostModel)
        parcel.writeString(hostName)
        parcel.writeString(hostStatusName)
        parcel.writeString(statusLastUpdatedTime)
    }

    companion object CREATOR : Parcelable.Creator<ControllerBean2> {
        /**
         * The !! on the first five reads makes a null in any of those fields throw here. Only
         * statusLastUpdatedTime may come back null.
         */
        override fun createFromParcel(parcel: Parcel): ControllerBean2 {
            return ControllerBean2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Used by the Android framework to build typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<ControllerBean2?> {
            return arrayOfNulls(size)
        }
    }
}
