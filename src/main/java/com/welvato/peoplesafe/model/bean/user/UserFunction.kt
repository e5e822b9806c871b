/*
 * Holds the two lists of functions a user sees, system functions and unit functions, as parsed by
 * Gson, and makes them Parcelable so they can pass between Android components. Each FunctionUnit
 * maps its code to an icon resource, unescapes its name for display, and picks one GUID from its
 * menu-unit or function field. The outer class serializes both lists through the FunctionUnit
 * parcel methods, so the item layout is shared by both levels.
 */
package com.welvato.peoplesafe.model.bean.user

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import com.welvato.peoplesafe.R

data class UserFunction(
    @SerializedName("GetFunctionSystemList") var getFunctionSystemList: List<FunctionUnit>,
    @SerializedName("GetFunctionUnitList") var getFunctionUnitList: List<FunctionUnit>
) : Parcelable {
    data class FunctionUnit(
        @SerializedName("FunctionCode") var functionCode: String,
        @SerializedName("FunctionName") var functionName: String,
        @SerializedName("IsSystem") var isSystem: Boolean,
        @SerializedName("MenuUnitGuid") var menuUnitGuid: String?,
        @SerializedName("FunctionGuid") var functionGuid: String?,
        @SerializedName("IsEdit") var isEdit: Boolean = false
    ) : Parcelable {

        fun getName(): String {
            // Turns each literal backslash-n sequence in the name into a real line break.
            return this.functionName.replace("\\n", "\n")
        }

        fun getIcon(): Int {
            // Any code not matched below maps to the edit icon; several codes share one icon.
            return when(functionCode){
                "AFYJ_DL" ->R.mipmap.security_warning
                "DCD" ->R.mipmap.inspection_list
                "DLRW" ->R.mipmap.independent_task
                "XFSS" ->R.mipmap.fire_facilities
                "AQGL" ->R.mipmap.security_management
                "SJPK" ->R.mipmap.video_surveillance
                "ZQRW" ->R.mipmap.periodic_task
                "WD" ->R.mipmap.user_func_mine
                "YJJC" ->R.mipmap.one_key_detection
                "ZHYD" ->R.mipmap.smart_power
                "ZHYS" ->R.mipmap.intelligent_water
                "ZHYD_DL" ->R.mipmap.smart_power
                "ZHYS_DL" ->R.mipmap.intelligent_water
                "LWSB" ->R.mipmap.networking_devices
                "XFSS_DL" ->R.mipmap.fire_facilities
                "ZNJJ" ->R.mipmap.smart_home
                else ->R.mipmap.user_func_edit
            }
        }

        val guid: String get() {
            // Prefers the menu-unit GUID; if both GUIDs are null this throws a
            // NullPointerException.
            return menuUnitGuid ?: functionGuid!!
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; the two booleans travel as
         * ints where nonzero means true, and the !! calls fail if the code or name was written as
         * null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(functionCode)
            parcel.writeString(functionName)
            parcel.writeInt(if (isSystem) 1 else 0)
            parcel.writeString(menuUnitGuid)
            parcel.writeString(functionGuid)
            parcel.writeInt(if (isEdit) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<FunctionUnit> {
            override fun createFromParcel(parcel: Parcel): FunctionUnit {
                return FunctionUnit(parcel)
            }

            override fun newArray(size: Int): Array<FunctionUnit?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * CREATOR is the static field the Android framework looks up to rebuild instances from
             * a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<FunctionUnit> = Creator()
        }
    }

    constructor(parcel: Parcel) : this(
        mutableListOf<FunctionUnit>().apply {
            // The count is read once when the range is built, then that many FunctionUnit records
            // follow; system functions come first, matching writeToParcel.
            for (i in 0 until parcel.readInt()) {
                add(FunctionUnit.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<FunctionUnit>().apply {
            for (i in 0 until parcel.readInt()) {
                add(FunctionUnit.CREATOR.createFromParcel(parcel))
            }
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by its items, system list first; the Parcel
        // constructor depends on this exact layout.
        parcel.writeInt(getFunctionSystemList.size)
        getFunctionSystemList.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(getFunctionUnitList.size)
        getFunctionUnitList.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserFunction> {
        override fun createFromParcel(parcel: Parcel): UserFunction {
            return UserFunction(parcel)
        }

        override fun newArray(size: Int): Array<UserFunction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFunction> = Creator()
    }
}
