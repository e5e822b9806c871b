/*
 * Describes a point record that Gson maps from JSON, with each property bound to a capitalised key
 * by @SerializedName. Each nested Attr entry in the attribute list gives one string for display
 * through getAttrString, which one depending on its type code.
 */
package com.welvato.peoplesafe.model.bean.inspection

import com.google.gson.annotations.SerializedName

data class PointDetail(
        @SerializedName("AttrList") var attrList: List<Attr>?,
        @SerializedName("BuildGuid") var buildGuid: String,
        @SerializedName("BuildName") var buildName: String,
        @SerializedName("Description") var description: String,
        @SerializedName("FloorGuid") var floorGuid: String,
        @SerializedName("FloorName") var floorName: String,
        @SerializedName("PointGuid") var pointGuid: String,
        @SerializedName("PointName") var pointName: String,
        @SerializedName("PointNo") var pointNo: String,
        @SerializedName("Position") var position: String
) {

    /**
     * attrGuid is the only nullable field in Attr, so an entry can exist without a GUID.
     */
    data class Attr(
            @SerializedName("AttrGuid") var attrGuid: String?,
            @SerializedName("AttrName") var attrName: String,
            @SerializedName("AttrType") var attrType: Int,
            @SerializedName("IsWork") var isWork: Int,
            @SerializedName("Selected") var selected: String,
            @SerializedName("Unit") var unit: String
    ) {
        //获取数据内容
        fun getAttrString(): String {
            // An attrType of 1 returns selected; any other value, such as 0 or 2, returns unit.
            return if (attrType == 1) selected else unit
        }
    }
}
