package com.welvato.peoplesafe.model.bean.safeManage

import com.welvato.peoplesafe.model.bean.common.MediaFile

/**
 * 电子工单详情
 */
data class ElectronicSheetDetail(
    val DeviceMac: String, //设备mac地址
    val DeviceName: String, //设备名称
    val HandleFile: String?, //处理附件
    val HandleResult: Int, //处理结果(1:误报，2:报修，其它值:其它)
    val HandleTime: String, //处理时间
    val HandleUser: String, //处理用户
    val HandleVerdict: String, //处理意见
    val Location: String, //所属位置
    val SheetContent: String, //工单内容
    val SheetGuid: String, //工单处理标识
    val SheetId: String, //工单
    val SheetStatus: Int, //工单状态(0:待处理，1:已处理)
    val SheetTime: String //工单产生时间
){
    val isProcess:Boolean
        get() = SheetStatus == 1

    /** 工单状态 */
    fun getStatusString():String{
        // Only 1 counts as processed here; any other value shows as pending, unlike
        // ElectronicSheet.
        return if(SheetStatus == 1) "已处理" else "待处理"
    }

    /** 处理结果*/
    fun getResultString():String{
        return when (HandleResult) {
            1 -> "误报"
            2 -> "报修"
            else -> "其它"
        }
    }

    /**
     * 转换后的附件
     */
    fun getMedia():ArrayList<MediaFile>{
        val datas = ArrayList<MediaFile>()
        // A null or empty HandleFile yields an empty list, never null.
        if(!HandleFile.isNullOrEmpty()){
            // For example, "a.jpg,b.mp4" gives two entries; an empty piece, as in "a,,b", still
            // adds one.
            HandleFile.split(",").forEach {
                datas.add(MediaFile("",1,it))
            }
        }
       return datas
    }
}
