package com.welvato.peoplesafe.model.bean.businessManage

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class FireInspectionDetail(
    var CheckRecord: String?,
    var CheckUserName: String,
    var ConfirmTime: String?,
    var ConfirmUserName: String?,
    var EndTime: String,
    var FireCheckGuid: String,
    var IsSync: Int,
    var Remark: String,
    var StartTime: String
) {
    /**
     * A null or empty CheckRecord gives an empty list instead of being passed to Gson.
     */
    fun getRecord(): List<CheckBean> {
        if (CheckRecord.isNullOrEmpty()) {
            return mutableListOf()
        }
        // CheckRecord holds a JSON array whose quotes may still be escaped
        return Gson().fromJson<List<CheckBean>>(
            CheckRecord!!.replace("\\\"", "\""),
            object : TypeToken<List<CheckBean>>() {}.type
        )
    }

    fun getTime() = "${StartTime}-$EndTime"

    /**
     * Confirmation shows only when a confirming user name is present; ConfirmTime is not checked.
     */
    fun showConfirm() = !ConfirmUserName.isNullOrEmpty()

    data class CheckBean(var Name: String, var Value: String) {
        // "异常" (abnormal) maps to red, "正常" (normal) to green, and any other value to dark grey.
        fun getColor() = when (Value) {
            "异常" -> Color.parseColor("#FF587D")
            "正常" -> Color.parseColor("#05CCAB")
            else -> Color.parseColor("#333333")
        }

    }
}
