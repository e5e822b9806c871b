package com.welvato.peoplesafe.model.bean.businessManage

data class FireInspection2(
        var Abnormal: Int,
        var CheckUserName: String,
        var ConfirmTime: String,
        var ConfirmUserName: String,
        var EndTime: String,
        var IsConfirm: Int,
        var StartTime: String,
        var Total: Int,
        var UnitName: String,
        var CheckGuid: String,
        var CheckNum:Int) {
    val time: String
        get() = "$StartTime - $EndTime"
    val status: String
        get() = when(IsConfirm){
        0 -> "待确认"
        1 -> "已确认"
        2 -> "未开始"
        3 -> "进行中"
        else -> "已过期"

    }
    /**
     * With showTotal: states 0 and 1 show the abnormal count, 2 to 4 show progress; other values
     * show neither.
     */
    fun showExcept() = if(IsConfirm==0||IsConfirm==1) true else false
    fun showTotal() = if(IsConfirm==4||IsConfirm==2||IsConfirm==3) true else false

    val except: String
        get() = "$Abnormal" + "项"

    val totalString: String
        get() = "$CheckNum/$Total"
}
