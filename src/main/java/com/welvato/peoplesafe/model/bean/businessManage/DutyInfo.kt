package com.welvato.peoplesafe.model.bean.businessManage

/**
 * Both work times stay as plain strings and are not parsed here.
 */
data class DutyInfo(
    var DutyGuid: String,
    var DutyName: String,
    var FormerEmpGuid: String,
    var FormerEmpName: String,
    var OffWorkTime: String,
    var OnWorkTime: String
)
