package com.welvato.peoplesafe.model.bean.businessManage

/**
 * Holds a duty employee's name and an integer type code, both read-only.
 */
data class DutyEmp(val EmpName:String,val Type:Int)
