package com.welvato.peoplesafe.model.bean.device

/**
 * Unlike the other beans here, this is not Parcelable and cannot be written to a Parcel.
 */
data class SelfCheck(
    var AutoCheck: Int,
    var CheckDate: Int,
    var CheckGuid: String,
    var CheckTime: String
)
