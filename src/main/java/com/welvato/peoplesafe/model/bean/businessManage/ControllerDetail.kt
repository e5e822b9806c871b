package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class ControllerDetail(
    var CheckRecord: String?,
    var CheckTime: String,
    var CheckUserName: String,
    var ConfirmTime: String,
    var ConfirmUserName: String,
    var ControllerName: String,
    var IsConfirm: Int,
    var IsSync: Int,
    var Remark: String
) {

    /**
     * Only IsConfirm == 1 counts as confirmed; any other value gives the pending label.
     */
    fun getConfirmString(): String {
        return if (IsConfirm == 1) {
            "已确认"
        } else {
            "待确认"
        }
    }

    /**
     * An empty list comes back when CheckRecord is null or fails to parse; errors are logged,
     * never thrown.
     */
    fun getList(): List<ControllerBean.CheckBean> {
        val list = mutableListOf<ControllerBean.CheckBean>()
        try {
            // Escaped quotes become plain ones first, so [{\"a\":1}] parses as [{"a":1}].
            var result = CheckRecord?.replace("\\\"", "\"")
            result?.let {
                list.addAll(Gson().fromJson(it, object : TypeToken<List<ControllerBean.CheckBean>>() {}.type))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return list
    }
}
