package com.welvato.peoplesafe.model.bean.basic

import android.os.Parcel
import android.os.Parcelable

data class Executor(
    var AvatarUrl: String,
    var Guid: String,
    var StaffDepartment: String?,
    var StaffJob: String?,
    var StaffName: String,
    var checked: Boolean = false
) : Parcelable {

    /**
     * Write order must match the read order in Creator.createFromParcel; checked is stored as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AvatarUrl)
        parcel.writeString(Guid)
        parcel.writeString(StaffDepartment)
        parcel.writeString(StaffJob)
        parcel.writeString(StaffName)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * False for both a null and an empty job.
     */
    fun showJob() = !StaffJob.isNullOrEmpty()

    class Creator : Parcelable.Creator<Executor> {
        // Only StaffDepartment and StaffJob may be null; the other strings are asserted non-null
        // on read.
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
        @JvmField
        val CREATOR: Parcelable.Creator<Executor> = Executor.Creator()
    }
}
