/*
 * Gson-mapped check item: an attribute's id and name with its selectable values, plus an optional
 * checked mark.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class ControllerCheckItem(
    @SerializedName("AttrGuid") var attrGuid: String,
    @SerializedName("AttrValueList") var attrValueList: List<AttrValue>,
    @SerializedName("Name") var name: String,
    var checked: String?
) {


    /**
     * One selectable value of the item, with its own attribute id.
     */
    data class AttrValue(
        @SerializedName("AttrGuid") var attrGuid: String,
        @SerializedName("Name") var name: String
    )
}
