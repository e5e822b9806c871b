package com.welvato.peoplesafe.model.bean.safeManage

data class ManualSheetDetail (
        var HandleTime : String,
        var HandleUser : String,
        var HandleVerdict : String,
        var SheetCode : String,
        var SheetContent : String,
        var SheetGuid : String,
        var SheetStatus: Int,
        var SheetTime : String
){

    val isProcess
        get() = SheetStatus == 1

    /**
     * Only status 1 counts as handled; every other value, not just 0, shows as pending.
     */
    val statusString
        get() = if (SheetStatus == 1) "已处理" else "待处理"


}
