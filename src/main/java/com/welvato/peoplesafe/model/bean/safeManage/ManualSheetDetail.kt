/*
 * Holds one manual sheet record that Gson fills from the JSON keys named in SerializedName, and
 * derives its display state from sheetStatus.
 */
package com.welvato.peoplesafe.model.bean.safeManage

import com.google.gson.annotations.SerializedName

data class ManualSheetDetail (
        @SerializedName("HandleTime") var handleTime: String,
        @SerializedName("HandleUser") var handleUser: String,
        @SerializedName("HandleVerdict") var handleVerdict: String,
        @SerializedName("SheetCode") var sheetCode: String,
        @SerializedName("SheetContent") var sheetContent: String,
        @SerializedName("SheetGuid") var sheetGuid: String,
        @SerializedName("SheetStatus") var sheetStatus: Int,
        @SerializedName("SheetTime") var sheetTime: String
){

    /**
     * Only status 1 counts as processed; 0 or any other code reads as not processed.
     */
    val isProcess
        get() = sheetStatus == 1

    /**
     * Follows the isProcess rule: 1 gives the processed label, any other value the pending label.
     */
    val statusString
        get() = if (sheetStatus == 1) "已处理" else "待处理"


}
