/*
 * Represents one fire inspection record that Gson fills from capitalised JSON keys, and derives
 * display values from it. These values are the check items decoded from the CheckRecord string, a
 * start-end time span, whether to show the confirmer, and a text color for each item's value.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class FireInspectionDetail(
    @SerializedName("CheckRecord") var checkRecord: String?,
    @SerializedName("CheckUserName") var checkUserName: String,
    @SerializedName("ConfirmTime") var confirmTime: String?,
    @SerializedName("ConfirmUserName") var confirmUserName: String?,
    @SerializedName("EndTime") var endTime: String,
    @SerializedName("FireCheckGuid") var fireCheckGuid: String,
    @SerializedName("IsSync") var isSync: Int,
    @SerializedName("Remark") var remark: String,
    @SerializedName("StartTime") var startTime: String
) {
    /**
     * Recomputed with a fresh Gson parse on every access, so repeated reads parse again each time.
     */
    val record: List<CheckBean> get() {
        /**
         * A null or empty record gives an empty list without attempting a parse.
         */
        if (checkRecord.isNullOrEmpty()) {
            return mutableListOf()
        }
        // CheckRecord holds a JSON array whose quotes may still be escaped
        return Gson().fromJson<List<CheckBean>>(
            checkRecord!!.replace("\\\"", "\""),
            object : TypeToken<List<CheckBean>>() {}.type
        )
    }

    /**
     * For example, start "08:00" and end "09:00" give "08:00-09:00".
     */
    val time get() = "${startTime}-$endTime"

    fun showConfirm() = !confirmUserName.isNullOrEmpty()

    data class CheckBean(var Name: String, var Value: String) {
        // Any value other than the two literals falls back to dark grey.
        fun getColor() = when (Value) {
            "异常" -> Color.parseColor("#FF587D")
            "正常" -> Color.parseColor("#05CCAB")
            else -> Color.parseColor("#333333")
        }

    }
}
