/*
 * Holds one switch line's state as parsed by Gson from the capitalized JSON keys, is passed
 * between Android components as a Parcelable, and maps its isSwitch flag to a display label and
 * color.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IntellectOneSwitch(
        @SerializedName("LineGuid") var lineGuid: String,
        @SerializedName("LineName") var lineName: String,
        @SerializedName("LineStatus") var lineStatus: String,
        @SerializedName("IsSwitch") var isSwitch: Boolean,
        var select: Boolean = false,
        @SerializedName("ControlGuid") var controlGuid: String = "",
        @SerializedName("Type") var type:Int = 0
) : Parcelable {

    /**
     * Uses only isSwitch, not lineStatus: true gives "开", false gives "关".
     */
    fun getSwitch(): String{
        return if (isSwitch) "开" else "关"
    }

    /**
     * The six-digit hex has no alpha, so parseColor returns an opaque int, e.g. "#05CCAB" becomes
     * 0xFF05CCAB.
     */
    fun getSwitchColor(): Int{
        return Color.parseColor(if (isSwitch) "#05CCAB" else "#FF587D")
    }
}
