package com.welvato.peoplesafe.model.bean.inspection

/**
 * Links one point to its task via TaskGuid, PointGuid and Task_PointGuid.
 */
data class PatrolPointPost(
    var CheckContent: String,
    var CheckResult: String,
    var CheckStatus: Int,
    var CheckTime: String,
    var Photos: String,
    var PointGuid: String,
    var TaskGuid: String,
    var Task_PointGuid: String,
    var Video: String,
    var Voices: String,
    var Longitude: Double,
    var Latitude: Double
)
