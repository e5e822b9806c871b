package com.welvato.peoplesafe.model.bean.device

/**
 * Counts are stored as given and never derived from FireAlarmDeviceModel, so FireAlarmCount need
 * not equal that list's size. Equality as a data class compares every field, the list included.
 */
data class FireFacilities(


        /**
         * 数据变更时间
         */
        var ChangeTime: String,
        /**
         * 探测器数量
         */
        var DetectCount: Int,
        /**
         * 火警数量
         */
        var FireAlarmCount: Int,
        /**
         * 火警设备列表
         */
        var FireAlarmDeviceModel: List<FireAlarmDeviceModel>,
        /**
         * 消防主机名称
         */
        var FireControlName: String,
        /**
         * 消防设备ID
         */
        var Guid: String,
        /**
         * 主机型号
         */
        var HostModel: String,
        /**
         * 主机名称
         */
        var HostName: String,
        /**
         * 主机编号
         */
        var HostNum: Int,
        /**
         * 主机状态名称
         */
        var HostStatusName: String,
        /**
         * 故障数量
         */
        var MalfunctionCount: Int,
        /**
         * 监控数量
         */
        var MonitorCount: Int,
        /**
         * 离线数量
         */
        var OffLineCount: Int,
        /**
         * 来源代码
         */
        var SourceCode: Int

)
