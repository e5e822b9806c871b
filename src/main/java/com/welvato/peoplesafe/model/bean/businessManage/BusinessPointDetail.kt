/*
 * Data classes that Gson fills from JSON holding a business point's details and its attributes,
 * with each capitalised JSON key bound to a property by @SerializedName.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class BusinessPointDetail(
    @SerializedName("Description") val description: String,
    @SerializedName("Guid") val guid: String,
    @SerializedName("PointAttrList") val pointAttrList: List<PointAttr>,
    @SerializedName("PointGuid") val pointGuid: String,
    @SerializedName("PointName") val pointName: String,
    @SerializedName("PointNo") val pointNo: String,
    @SerializedName("Position") val position: String,
) {
    /**
     * Each attribute carries its parsed name, type code, default, selection and unit, plus a
     * mutable, nullable result that can be set after parsing.
     */
    data class PointAttr(
        @SerializedName("AttrName") val attrName: String,
        @SerializedName("AttrType") val attrType: Int,
        @SerializedName("DefaultValue") val defaultValue: String,
        @SerializedName("Selected") val selected: String,
        @SerializedName("Unit") val unit: String,
        @SerializedName("Result") var result: String? = ""
    )
}
