/*
 * Models one yearly record that Gson parses, mapping each capitalised JSON key to a camel-case
 * String property.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

/**
 * Unlike SignState this class does not implement Parcelable, so it cannot be put into a Bundle as
 * a Parcelable.
 */
data class YearContract(
        @SerializedName("CheckDate") var checkDate:String,
        @SerializedName("CheckTitle") var checkTitle:String,
        @SerializedName("ReponsibleMan") var reponsibleMan:String,
        @SerializedName("ServiceUnit") var serviceUnit:String,
        @SerializedName("UnitName") var unitName:String,
        @SerializedName("YearRecordGuid") var yearRecordGuid:String
)
