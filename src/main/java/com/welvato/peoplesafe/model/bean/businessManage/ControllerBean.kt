/*
 * Holds a Gson-mapped response made of a list of controller records plus a button flag. Each
 * record turns its raw check-record string into name/value pairs every time it is read. Each pair
 * maps its value to a display color, and each record maps its confirm flag to one of two labels.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvato.peoplesafe.utils.LogUtils

data class ControllerBean(
    @SerializedName("ControllerModelList") var controllerModelList: List<ControllerModel>,
    @SerializedName("IsButton") var isButton: Boolean
) {
    data class ControllerModel(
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
        /**
         * This is recomputed on every read. It replaces escaped quotes, parses the text as a JSON
         * array of CheckBean and returns it. For example, [{\"Name\":\"A\",\"Value\":\"B\"}]
         * yields one CheckBean("A","B"). A null checkRecord, or any exception while parsing,
         * leaves the list empty.
         */
        val list: List<CheckBean>
            get() {
                val result = arrayListOf<CheckBean>()
                try {
                    checkRecord?.let {
                        // CheckRecord holds a JSON array with escaped quotes
                        var value = it.replace("\\\"", "\"")
                        LogUtils.e("sdddddd", value)
                        val type = object : TypeToken<List<CheckBean>>() {}.type
                        val resultList: List<CheckBean> = Gson().fromJson(value, type)
                        result.addAll(resultList)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return result
            }

        /**
         * Only isConfirm == 1 gives the confirmed label; 0 or any other number gives the pending
         * one.
         */
        val confirmString: String
            get() {
                return if (isConfirm == 1) "已确认" else "待确认"
            }
    }

    data class CheckBean(
        @SerializedName("Name") var name: String,
        @SerializedName("Value") var value: String
    ) {
        /**
         * An exact string match on value picks one of two colors, and every other value gets the
         * default.
         */
        val color: Int
            get() {
                return when (value) {
                    "正常" -> Color.parseColor("#05CCAB")
                    "异常" -> Color.parseColor("#FF587D")
                    else -> Color.parseColor("#333333")
                }

            }
    }
}
