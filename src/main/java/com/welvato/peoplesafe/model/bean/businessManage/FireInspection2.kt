/*
 * Gson-mapped single fire inspection record that also carries UnitName and decides which count to
 * display. The status, time, except and totalString values are rebuilt from the vars on each read.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class FireInspection2(
        @SerializedName("Abnormal") var abnormal: Int,
        @SerializedName("CheckUserName") var checkUserName: String,
        @SerializedName("ConfirmTime") var confirmTime: String,
        @SerializedName("ConfirmUserName") var confirmUserName: String,
        @SerializedName("EndTime") var endTime: String,
        @SerializedName("IsConfirm") var isConfirm: Int,
        @SerializedName("StartTime") var startTime: String,
        @SerializedName("Total") var total: Int,
        @SerializedName("UnitName") var unitName: String,
        @SerializedName("CheckGuid") var checkGuid: String,
        @SerializedName("CheckNum") var checkNum:Int) {
    val time: String
        get() = "$startTime - $endTime"
    val status: String
        get() = when(isConfirm){
        0 -> "待确认"
        1 -> "已确认"
        2 -> "未开始"
        3 -> "进行中"
        else -> "已过期"

    }
    /**
     * The abnormal count shows only for codes 0 and 1, and the progress total only for 2, 3 and 4;
     * any other code shows neither.
     */
    fun showExcept() = if(isConfirm==0||isConfirm==1) true else false
    fun showTotal() = if(isConfirm==4||isConfirm==2||isConfirm==3) true else false

    val except: String
        get() = "$abnormal" + "项"

    val totalString: String
        get() = "$checkNum/$total"
}
