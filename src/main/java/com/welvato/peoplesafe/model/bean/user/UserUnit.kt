package com.welvato.peoplesafe.model.bean.user

/**
 * Desc: 扫码之后的用户所属单位信息
 */
data class UserUnit(
        var UnitGuid: String,
        var UnitName: String,
        var UnitType: Int
)
