package com.welvato.peoplesafe.model.bean.user

import com.google.gson.annotations.SerializedName

/**
 * Desc: 扫码之后的用户所属单位信息
 */
data class UserUnit(
        @SerializedName("UnitGuid") var unitGuid: String,
        @SerializedName("UnitName") var unitName: String,
        @SerializedName("UnitType") var unitType: Int
)
