package com.welvato.peoplesafe.model.bean.businessManage

/**
 * Plain holder: equality and copy use all five fields.
 */
data class ControllerBean3(
    var CheckTime: String,
    var CheckUserName: String,
    var ControllerGuid: String,
    var ControllerName: String,
    var UnitName: String
)
