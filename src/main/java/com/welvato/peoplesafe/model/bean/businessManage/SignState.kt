package com.welvato.peoplesafe.model.bean.businessManage

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize serializes only constructor properties, so every new field belongs in this
 * constructor.
 */
@Parcelize
data class SignState(
        var DutyGuid:String,
        var OffWorkTime:String,
        var OnWorkTime:String,
        var Type:Int,
        var HandoverGuid:String): Parcelable
