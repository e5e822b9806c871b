package com.welvato.peoplesafe.model.bean.businessManage

data class FireInspection(
        var FireCheckModelListen: MutableList<FireCheckModel>?,
        var IsButton:Boolean) {

    data class FireCheckModel(
            var Total: Int,
            var Abnormal: Int,
            var CheckUserName: String,
            var ConfirmTime: String,
            var ConfirmUserName: String,
            var EndTime: String,
            var CheckGuid: String,
            var IsConfirm: Int,
            var StartTime: String,
            var CheckNum:Int) {

        val time: String
            get() = "$StartTime - $EndTime"
        val status: String
            get() = when(IsConfirm){
            0 -> "待确认"
            1 -> "已完成"
            2 -> "未开始"
            3 -> "进行中"
            else -> "已过期"

        }

        val except: String
            get() = Abnormal.toString()

        /**
         * Progress as checked over total, e.g. CheckNum 3 and Total 10 give "3/10".
         */
        val totalString: String
    get() = "$CheckNum/$Total"

    }
}
