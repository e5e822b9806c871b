/*
 * Pairs two Gson-filled lists of BusinessDetail.Schedule, read from WorkStatesList1 and
 * WorkStatesList2.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class BusinessTodo(
    @SerializedName("WorkStatesList1") var workStatesList1: List<BusinessDetail.Schedule>,
    @SerializedName("WorkStatesList2") var workStatesList2: List<BusinessDetail.Schedule>
)
