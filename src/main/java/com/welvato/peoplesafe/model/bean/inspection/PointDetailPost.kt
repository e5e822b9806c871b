/*
 * Holds point data for Gson to write as JSON, with the same keys as PointDetail and its Attr type
 * reused for the attribute list.
 */
package com.welvato.peoplesafe.model.bean.inspection

import com.google.gson.annotations.SerializedName

/**
 * Unlike PointDetail, attrList is non-null here, and desc and pointProName still map to
 * Description and Position.
 */
data class PointDetailPost(
        @SerializedName("AttrList") var attrList: List<PointDetail.Attr>,
        @SerializedName("BuildGuid") var buildGuid: String,
        @SerializedName("BuildName") var buildName: String,
        @SerializedName("Description") var desc: String,
        @SerializedName("FloorGuid") var floorGuid: String,
        @SerializedName("FloorName") var floorName: String,
        @SerializedName("PointGuid") var pointGuid: String,
        @SerializedName("PointName") var pointName: String,
        @SerializedName("PointNo") var pointNo: String,
        @SerializedName("Position") var pointProName: String
)
