/*
 * Carries one scene-control record that Gson fills from the JSON keys named in each SerializedName
 * and that can pass between Android components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor reads them back in that same order, so both must
 * change together. The nested line list is stored as a count followed by each entry's own parcel
 * data.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class SceneControlTerminal(
    @SerializedName("ControlCommand") var controlCommand: Int,
    @SerializedName("GroupCode") var groupCode: Int = 0,
    @SerializedName("DeviceGuid") val deviceGuid: String,
    @SerializedName("ISCLineControlList") val iscLineControlList: List<ISCLineControl>,
    @SerializedName("LineTitle") var lineTitle: String,
    @SerializedName("SceneGuid") val sceneGuid: String
) : Parcelable {

    /**
     * Field order must match writeToParcel exactly; a null string read back fails the !! check
     * with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        ArrayList<ISCLineControl>().apply {
            // The count is read once before looping, so a written size of 0 yields an empty list
            // and any entries follow immediately.
            for (i in 0 until parcel.readInt()) {
                add(ISCLineControl.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Only controlCommand 1 selects the first label; 0, 2 or any other value selects the second.
     */
    val status get() = if (controlCommand == 1) "合闸" else "分闸"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(controlCommand)
        parcel.writeInt(groupCode)
        parcel.writeString(deviceGuid)
        // Writing the size first is what lets the constructor know how many entries to read back.
        parcel.writeInt(iscLineControlList.size)
        for (iscLineControl in iscLineControlList) {
            iscLineControl.writeToParcel(parcel, 0)
        }
        parcel.writeString(lineTitle)
        parcel.writeString(sceneGuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class ISCLineControl(
        @SerializedName("GroupCode") val groupCode: Int,
        @SerializedName("LineGuid") val lineGuid: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        )

        /**
         * Writes groupCode then lineGuid, matching the read order of the constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(groupCode)
            parcel.writeString(lineGuid)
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
