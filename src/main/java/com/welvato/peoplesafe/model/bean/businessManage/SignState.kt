/*
 * Holds one duty sign record that Gson fills from the JSON keys named in each SerializedName
 * annotation, and that Android can pass between components as a Parcelable.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes each of the five constructor properties into the parcel and reads them back in
 * declaration order.
 */
@Parcelize
data class SignState(
        @SerializedName("DutyGuid") var dutyGuid:String,
        @SerializedName("OffWorkTime") var offWorkTime:String,
        @SerializedName("OnWorkTime") var onWorkTime:String,
        @SerializedName("Type") var type:Int,
        @SerializedName("HandoverGuid") var handoverGuid:String): Parcelable
