package com.welvato.peoplesafe.model.bean.inspection

/**
 * AttrList may be null here, unlike in PointDetailPost, so callers must handle a missing list.
 */
data class PointDetail(
        var AttrList: List<Attr>?,
        var BuildGuid: String,
        var BuildName: String,
        var Description: String,
        var FloorGuid: String,
        var FloorName: String,
        var PointGuid: String,
        var PointName: String,
        var PointNo: String,
        var Position: String
) {

    data class Attr(
            var AttrGuid: String?,
            var AttrName: String,
            var AttrType: Int,
            var IsWork: Int,
            var Selected: String,
            var Unit: String
    ) {
        //获取数据内容
        fun getAttrString(): String {
            // AttrType 1 yields Selected; any other value, including 0, yields Unit.
            return if (AttrType == 1) Selected else Unit
        }
    }
}
