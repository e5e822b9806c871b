package com.welvato.peoplesafe.model.bean.device

import android.os.Parcel
import android.os.Parcelable

data class SceneControlTerminal(
    var ControlCommand: Int,
    var GroupCode: Int = 0,
    val DeviceGuid: String,
    val ISCLineControlList: List<ISCLineControl>,
    var LineTitle: String,
    val SceneGuid: String
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change on one side must
     * be mirrored on the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        ArrayList<ISCLineControl>().apply {
            // The item count is read once, before the loop; a count of zero yields an empty list.
            for (i in 0 until parcel.readInt()) {
                add(ISCLineControl.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Only ControlCommand 1 gives the first label; every other value, including 0, gives the
     * second.
     */
    val status get() = if (ControlCommand == 1) "合闸" else "分闸"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ControlCommand)
        parcel.writeInt(GroupCode)
        parcel.writeString(DeviceGuid)
        // The size goes first so the reader knows how many items follow.
        parcel.writeInt(ISCLineControlList.size)
        for (iscLineControl in ISCLineControlList) {
            iscLineControl.writeToParcel(parcel, 0)
        }
        parcel.writeString(LineTitle)
        parcel.writeString(SceneGuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class ISCLineControl(
        val GroupCode: Int,
        val LineGuid: String
    ) : Parcelable {
        /**
         * Order must match writeToParcel below: GroupCode, then LineGuid.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(GroupCode)
            parcel.writeString(LineGuid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ISCLineControl> {
            override fun createFromParcel(parcel: Parcel): ISCLineControl {
                return ISCLineControl(parcel)
            }

            override fun newArray(size: Int): Array<ISCLineControl?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SceneControlTerminal> {
        override fun createFromParcel(parcel: Parcel): SceneControlTerminal {
            return SceneControlTerminal(parcel)
        }

        override fun newArray(size: Int): Array<SceneControlTerminal?> {
            return arrayOfNulls(size)
        }
    }
}
