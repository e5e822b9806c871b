/*
 * Gson-mapped controller check detail. Its check results arrive as a JSON string in CheckRecord,
 * which getList parses into CheckBean items; getConfirmString turns the IsConfirm flag into a
 * display label.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class ControllerDetail(
    @SerializedName("CheckRecord") var checkRecord: String?,
    @SerializedName("CheckTime") var checkTime: String,
    @SerializedName("CheckUserName") var checkUserName: String,
    @SerializedName("ConfirmTime") var confirmTime: String,
    @SerializedName("ConfirmUserName") var confirmUserName: String,
    @SerializedName("ControllerName") var controllerName: String,
    @SerializedName("IsConfirm") var isConfirm: Int,
    @SerializedName("IsSync") var isSync: Int,
    @SerializedName("Remark") var remark: String
) {

    fun getConfirmString(): String {
        // Only 1 counts as confirmed; 0 or any other value shows as pending.
        return if (isConfirm == 1) {
            "已确认"
        } else {
            "待确认"
        }
    }

    fun getList(): List<ControllerBean.CheckBean> {
        val list = mutableListOf<ControllerBean.CheckBean>()
        try {
            // Turns escaped quotes back into plain quotes so the embedded JSON array parses; a
            // null record skips parsing.
            var result = checkRecord?.replace("\\\"", "\"")
            result?.let {
                list.addAll(Gson().fromJson(it, object : TypeToken<List<ControllerBean.CheckBean>>() {}.type))
            }
        } catch (e: Exception) {
            // On a parse failure the error is logged and an empty list is returned.
            e.printStackTrace()
        }

        return list
    }
}
