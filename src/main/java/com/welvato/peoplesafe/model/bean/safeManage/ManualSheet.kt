/*
 * Holds one manually created work order as Gson maps it from PascalCase JSON keys, with a helper
 * that labels its status.
 */
package com.welvato.peoplesafe.model.bean.safeManage

import com.google.gson.annotations.SerializedName

/**
 * 手动工单
 */
data class ManualSheet(
    @SerializedName("SheetCode") var sheetCode:String,
    @SerializedName("SheetContent") var sheetContent:String,
    @SerializedName("SheetGuid") var sheetGuid:String,
    @SerializedName("SheetStatus") var sheetStatus:Int,
    @SerializedName("SheetTime") var sheetTime:String,
    @SerializedName("Time") var time:String
){
    /**
     * 工单状态
     */
    fun getStatusString():String{
        // Only 0 shows as pending; every other value shows as handled.
        return if(sheetStatus == 0) "待处理" else "已处理"
    }

}
