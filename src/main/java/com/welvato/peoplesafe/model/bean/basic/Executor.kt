/*
 * Staff member parsed from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the six fields in the same order, with
 * checked carried as an int.
 */
package com.welvato.peoplesafe.model.bean.basic

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Executor(
    @SerializedName("AvatarUrl") var avatarUrl: String,
    @SerializedName("Guid") var guid: String,
    @SerializedName("StaffDepartment") var staffDepartment: String?,
    @SerializedName("StaffJob") var staffJob: String?,
    @SerializedName("StaffName") var staffName: String,
    var checked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(guid)
        parcel.writeString(staffDepartment)
        parcel.writeString(staffJob)
        parcel.writeString(staffName)
        // checked goes out as 1 or 0, and createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when staffJob is neither null nor empty.
     */
    fun showJob() = !staffJob.isNullOrEmpty()

    class Creator : Parcelable.Creator<Executor> {
        // Name, guid and avatar are read with !!, so a null in those slots throws, while
        // department and job may stay null.
        override fun createFromParcel(parcel: Parcel): Executor {
            // Field order must match writeToParcel
            return Executor(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Executor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Executor> = Executor.Creator()
    }
}
