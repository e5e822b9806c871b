package com.welvato.peoplesafe.model.bean.safeManage

/**
 * 手动工单
 */
data class ManualSheet(
    var SheetCode:String,
    var SheetContent:String,
    var SheetGuid:String,
    var SheetStatus:Int,
    var SheetTime:String,
    var Time:String
){
    /**
     * 工单状态
     */
    fun getStatusString():String{
        // Only 0 is pending; any other status shows as processed.
        return if(SheetStatus == 0) "待处理" else "已处理"
    }

}
