/*
 * Holds a Gson-mapped record of one controller check, with the checker, time, controller identity
 * and unit name.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class ControllerBean3(
    @SerializedName("CheckTime") var checkTime: String,
    @SerializedName("CheckUserName") var checkUserName: String,
    @SerializedName("ControllerGuid") var controllerGuid: String,
    @SerializedName("ControllerName") var controllerName: String,
    @SerializedName("UnitName") var unitName: String
)
