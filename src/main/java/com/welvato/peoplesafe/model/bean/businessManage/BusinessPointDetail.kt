package com.welvato.peoplesafe.model.bean.businessManage

data class BusinessPointDetail(
    val Description: String,
    val Guid: String,
    val PointAttrList: List<PointAttr>,
    val PointGuid: String,
    val PointName: String,
    val PointNo: String,
    val Position: String,
) {
    /**
     * Only Result is mutable; it starts as an empty string but may be null.
     */
    data class PointAttr(
        val AttrName: String,
        val AttrType: Int,
        val DefaultValue: String,
        val Selected: String,
        val Unit: String,
        var Result: String? = ""
    )
}
