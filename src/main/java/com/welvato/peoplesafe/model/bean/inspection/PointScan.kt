package com.welvato.peoplesafe.model.bean.inspection

/**
 * Every field is a non-null String, so none may be absent.
 */
data class PointScan(
        var LD: String,
        var NC: String,
        var NG: String,
        var NN: String
)
