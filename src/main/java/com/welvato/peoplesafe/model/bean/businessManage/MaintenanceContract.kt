/*
 * Holds one maintenance contract entry that Gson fills from capitalized JSON keys, with helpers
 * that format its date range and map its numeric status to a display label.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

/**
 * @Describe 维保合同列表
 *StartDate 维保起始日期
 *ExpireDate 维保结束日期
 *Status 1:有效 2:过期
 *MaintenGuid 维保合同
 */
data class MaintenanceContract(
    @SerializedName("ExpireDate") var expireDate: String,
    @SerializedName("MaintenGuid") var maintenGuid: String ,
    @SerializedName("ReponsibleMan") var reponsibleMan: String,
    @SerializedName("ServiceUnit") var serviceUnit: String ,
    @SerializedName("StartDate") var startDate: String,
    @SerializedName("Status") var status: Int,
    @SerializedName("UnitName") var unitName: String
){
    /**
     * Joins the raw date strings unparsed, e.g. "2020-01-01 至 2021-01-01".
     */
    fun getTime() = "$startDate 至 $expireDate"
    /**
     * Any status other than 1 or 2, including 0, falls to 未生效.
     */
    fun getStatusString() = when (status) {
        1 -> "有效"
        2 -> "失效"
        else -> "未生效"
    }
}
