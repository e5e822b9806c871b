/*
 * Holds the summary of one fire-control host as parsed by Gson: its identity and status fields
 * together with per-category device counts. The nested fireAlarmDeviceModel list carries the
 * individual alarm devices, and each of those maps its own eventLevel to a color and a background.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

/**
 * Every field has a non-null Kotlin type, but Gson sets fields by reflection. A key missing from
 * the JSON therefore leaves its field null or zero at runtime, whatever the declared type.
 */
data class FireFacilities(


        /**
         * 数据变更时间
         */
        @SerializedName("ChangeTime") var changeTime: String,
        /**
         * 探测器数量
         */
        @SerializedName("DetectCount") var detectCount: Int,
        /**
         * 火警数量
         */
        @SerializedName("FireAlarmCount") var fireAlarmCount: Int,
        /**
         * 火警设备列表
         */
        @SerializedName("FireAlarmDeviceModel") var fireAlarmDeviceModel: List<FireAlarmDeviceModel>,
        /**
         * 消防主机名称
         */
        @SerializedName("FireControlName") var fireControlName: String,
        /**
         * 消防设备ID
         */
        @SerializedName("Guid") var guid: String,
        /**
         * 主机型号
         */
        @SerializedName("HostModel") var hostModel: String,
        /**
         * 主机名称
         */
        @SerializedName("HostName") var hostName: String,
        /**
         * 主机编号
         */
        @SerializedName("HostNum") var hostNum: Int,
        /**
         * 主机状态名称
         */
        @SerializedName("HostStatusName") var hostStatusName: String,
        /**
         * 故障数量
         */
        @SerializedName("MalfunctionCount") var malfunctionCount: Int,
        /**
         * 监控数量
         */
        @SerializedName("MonitorCount") var monitorCount: Int,
        /**
         * 离线数量
         */
        @SerializedName("OffLineCount") var offLineCount: Int,
        /**
         * 来源代码
         */
        @SerializedName("SourceCode") var sourceCode: Int

)
