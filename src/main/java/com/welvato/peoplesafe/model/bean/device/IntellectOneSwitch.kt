package com.welvato.peoplesafe.model.bean.device

import android.graphics.Color
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only constructor properties; state declared in the class body is lost when
 * parcelled.
 */
@Parcelize
data class IntellectOneSwitch(
        var LineGuid : String,
        var LineName  : String,
        var LineStatus  : String,
        var IsSwitch: Boolean,
        var select: Boolean = false,
        var ControlGuid: String = "",
        var Type:Int = 0
) : Parcelable {

    fun getSwitch(): String{
        return if (IsSwitch) "开" else "关"
    }

    fun getSwitchColor(): Int{
        return Color.parseColor(if (IsSwitch) "#05CCAB" else "#FF587D")
    }
}
