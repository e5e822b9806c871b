package com.welvato.peoplesafe.model.bean.safeManage

import com.google.gson.annotations.SerializedName
import com.welvato.peoplesafe.model.bean.basic.DialogSelect

/**
 * 描述：  单位信息
 */
data class PatrolUnit(@SerializedName("UnitGuid") var unitGuid: String, @SerializedName("UnitName") var unitName: String):DialogSelect(false,0,unitName)
