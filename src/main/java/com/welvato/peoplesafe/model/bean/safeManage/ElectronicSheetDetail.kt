/*
 * Holds the full detail of one electronic work order as Gson maps it, and derives display labels
 * and an attachment list from its raw fields. The labels and the list are rebuilt on every read,
 * so nothing is cached.
 */
package com.welvato.peoplesafe.model.bean.safeManage

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.common.MediaFile

/**
 * 电子工单详情
 */
data class ElectronicSheetDetail(
    @SerializedName("DeviceMac") val deviceMac: String, //设备mac地址
    @SerializedName("DeviceName") val deviceName: String, //设备名称
    @SerializedName("HandleFile") val handleFile: String?, //处理附件
    @SerializedName("HandleResult") val handleResult: Int, //处理结果(1:误报，2:报修，其它值:其它)
    @SerializedName("HandleTime") val handleTime: String, //处理时间
    @SerializedName("HandleUser") val handleUser: String, //处理用户
    @SerializedName("HandleVerdict") val handleVerdict: String, //处理意见
    @SerializedName("Location") val location: String, //所属位置
    @SerializedName("SheetContent") val sheetContent: String, //工单内容
    @SerializedName("SheetGuid") val sheetGuid: String, //工单处理标识
    @SerializedName("SheetId") val sheetId: String, //工单
    @SerializedName("SheetStatus") val sheetStatus: Int, //工单状态(0:待处理，1:已处理)
    @SerializedName("SheetTime") val sheetTime: String //工单产生时间
){
    val isProcess:Boolean
        get() = sheetStatus == 1

    /** 工单状态 */
    fun getStatusString():String{
        // Only 1 maps to handled, so 0 or any unknown status shows as pending, which matches
        // isProcess.
        return if(sheetStatus == 1) "已处理" else "待处理"
    }

    /** 处理结果*/
    fun getResultString():String{
        return when (handleResult) {
            1 -> "误报"
            2 -> "报修"
            else -> "其它"
        }
    }

    /**
     * 转换后的附件
     */
    val media:ArrayList<MediaFile> get(){
        val datas = ArrayList<MediaFile>()
        // A null or empty handleFile gives an empty list. Otherwise each comma-separated piece
        // becomes one MediaFile, so "a.jpg,b.mp4" gives two entries, and an empty piece between
        // two commas still adds an entry.
        if(!handleFile.isNullOrEmpty()){
            handleFile.split(",").forEach {
                datas.add(MediaFile("",1,it))
            }
        }
       return datas
    }
}
