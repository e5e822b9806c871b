/*
 * Gson-mapped duty record: the duty's id and name, the former employee's id and name, and the on-
 * and off-work times as strings.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class DutyInfo(
    @SerializedName("DutyGuid") var dutyGuid: String,
    @SerializedName("DutyName") var dutyName: String,
    @SerializedName("FormerEmpGuid") var formerEmpGuid: String,
    @SerializedName("FormerEmpName") var formerEmpName: String,
    @SerializedName("OffWorkTime") var offWorkTime: String,
    @SerializedName("OnWorkTime") var onWorkTime: String
)
