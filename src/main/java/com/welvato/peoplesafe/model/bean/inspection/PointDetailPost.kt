package com.welvato.peoplesafe.model.bean.inspection

/**
 * Same fields as PointDetail, but AttrList cannot be null here.
 */
data class PointDetailPost(
        var AttrList: List<PointDetail.Attr>,
        var BuildGuid: String,
        var BuildName: String,
        var Description: String,
        var FloorGuid: String,
        var FloorName: String,
        var PointGuid: String,
        var PointName: String,
        var PointNo: String,
        var Position: String
)
