/*
 * Plain Gson-mapped self-check record with mutable auto-check flag, date, id and time fields.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

data class SelfCheck(
    @SerializedName("AutoCheck") var autoCheck: Int,
    @SerializedName("CheckDate") var checkDate: Int,
    @SerializedName("CheckGuid") var checkGuid: String,
    @SerializedName("CheckTime") var checkTime: String
)
