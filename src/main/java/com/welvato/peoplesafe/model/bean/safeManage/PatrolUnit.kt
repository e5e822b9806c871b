package com.welvato.peoplesafe.model.bean.safeManage

import com.welvato.peoplesafe.model.bean.basic.DialogSelect

/**
 * 描述：  单位信息
 */
data class PatrolUnit(var UnitGuid: String, var UnitName: String):DialogSelect(false,0,UnitName)
