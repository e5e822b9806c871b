/*
 * Gson-mapped model of a fire inspection response: a nullable list of check records plus an
 * IsButton flag. Each FireCheckModel keeps the raw JSON fields and builds its display strings from
 * them on every read, so changing a var such as isConfirm or checkNum changes the derived values
 * at once.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class FireInspection(
        @SerializedName("FireCheckModelListen") var fireCheckModelListen: MutableList<FireCheckModel>?,
        @SerializedName("IsButton") var isButton:Boolean) {

    data class FireCheckModel(
            @SerializedName("Total") var total: Int,
            @SerializedName("Abnormal") var abnormal: Int,
            @SerializedName("CheckUserName") var checkUserName: String,
            @SerializedName("ConfirmTime") var confirmTime: String,
            @SerializedName("ConfirmUserName") var confirmUserName: String,
            @SerializedName("EndTime") var endTime: String,
            @SerializedName("CheckGuid") var checkGuid: String,
            @SerializedName("IsConfirm") var isConfirm: Int,
            @SerializedName("StartTime") var startTime: String,
            @SerializedName("CheckNum") var checkNum:Int) {

        val time: String
            get() = "$startTime - $endTime"
        val status: String
            get() = when(isConfirm){
            0 -> "待确认"
            1 -> "已完成"
            2 -> "未开始"
            3 -> "进行中"
            else -> "已过期"

        }

        val except: String
            get() = abnormal.toString()

        val totalString: String
    get() = "$checkNum/$total"

    }
}
