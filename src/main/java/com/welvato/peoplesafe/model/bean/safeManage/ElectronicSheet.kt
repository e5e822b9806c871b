/*
 * Holds one electronic work order as Gson maps it from PascalCase JSON keys, and turns its numeric
 * status into a display label.
 */
package com.welvato.peoplesafe.model.bean.safeManage

import com.google.gson.annotations.SerializedName

/**
 * 电子工单对象
 */
data class ElectronicSheet(
    @SerializedName("DeviceMac") var deviceMac: String,
    @SerializedName("DeviceName") var deviceName: String,
    @SerializedName("Location") var location: String,
    @SerializedName("SheetContent") var sheetContent: String,
    @SerializedName("SheetGuid") var sheetGuid: String,
    @SerializedName("SheetStatus") var sheetStatus: Int,// 工单状态（0:待处理，1:已处理）
    @SerializedName("SheetTime") var sheetTime: String,
    @SerializedName("Time") var time: String
){
    /** 工单状态*/
    fun getStatusString():String{
        // Only 0 maps to pending; any other value, such as 2, is shown as handled.
        return if(sheetStatus == 0) "待处理" else "已处理"
    }
}
