package com.welvato.peoplesafe.model.bean.detected

/**
 * Tab entry naming one detection kind with its code and icon.
 */
data class DetectedTab(
    var Icon: String,
    var KindCode: Int,
    var KindName: String
)
