package com.welvato.peoplesafe.model.bean.businessManage

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvato.peoplesafe.utils.LogUtils

data class ControllerBean(
    var ControllerModelList: List<ControllerModel>,
    var IsButton: Boolean
) {
    data class ControllerModel(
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
         * Parsed again on every access, so the result is never cached. A null CheckRecord or any
         * parse failure yields an empty list, never null.
         */
        val list: List<CheckBean>
            get() {
                val result = arrayListOf<CheckBean>()
                try {
                    CheckRecord?.let {
                        // CheckRecord holds a JSON array with escaped quotes
                        var value = it.replace("\\\"", "\"")
                        LogUtils.e("sdddddd", value)
                        val type = object : TypeToken<List<CheckBean>>() {}.type
                        // Nothing is added until the whole array parses, so a bad entry leaves the
                        // list empty rather than partial.
                        val resultList: List<CheckBean> = Gson().fromJson(value, type)
                        result.addAll(resultList)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return result
            }

        val confirmString: String
            get() {
                // Only 1 counts as confirmed; every other value shows as pending.
                return if (IsConfirm == 1) "已确认" else "待确认"
            }
    }

    data class CheckBean(
        var Name: String,
        var Value: String
    ) {
        val color: Int
            get() {
                // Any Value other than the two labels gets the default text colour.
                return when (Value) {
                    "正常" -> Color.parseColor("#05CCAB")
                    "异常" -> Color.parseColor("#FF587D")
                    else -> Color.parseColor("#333333")
                }

            }
    }
}
