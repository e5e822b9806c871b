package com.welvato.peoplesafe.model.bean.safeManage

/**
 * 电子工单对象
 */
data class ElectronicSheet(
    var DeviceMac: String,
    var DeviceName: String,
    var Location: String,
    var SheetContent: String,
    var SheetGuid: String,
    var SheetStatus: Int,// 工单状态（0:待处理，1:已处理）
    var SheetTime: String,
    var Time: String
){
    /** 工单状态*/
    fun getStatusString():String{
        // Only 0 is pending; any other status shows as processed.
        return if(SheetStatus == 0) "待处理" else "已处理"
    }
}
