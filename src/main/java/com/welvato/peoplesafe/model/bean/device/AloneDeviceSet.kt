/*
 * Gson-mapped record for one configurable device attribute, with helpers that turn its raw fields
 * into a display label, a switch state and a list of selectable options.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.basic.DialogSelect

data class AloneDeviceSet(
    @SerializedName("AttrCommand1") var attrCommand1: String,
    @SerializedName("AttrCommand2") var attrCommand2: String,
    @SerializedName("AttrKind") var attrKind: Int,
    @SerializedName("AttrName") var attrName: String,
    @SerializedName("AttrSelection") var attrSelection: String?,
    @SerializedName("AttrType") var attrType: Int,
    @SerializedName("AttrUnit") var attrUnit: String?,
    @SerializedName("AttrValue1") var attrValue1: Double,
    @SerializedName("AttrValue2") var attrValue2: Double,
    @SerializedName("DefaultValue") var defaultValue: String,
    @SerializedName("DeviceGuid") var deviceGuid: String,
    @SerializedName("Guid") var guid: String,
    @SerializedName("AttrCode") var attrCode: String
) {
    /**
     * The unit goes in parentheses only when it is non-empty, so a name "Rate" with unit "s" gives
     * "Rate(s)".
     */
    fun getAttrNameString() = if (attrUnit.isNullOrEmpty()) attrName else "$attrName($attrUnit)"

    /**
     * The default is shown only for attribute type 2; any other type yields an empty string.
     */
    fun getDefaultString() = if (attrType == 2) defaultValue else ""
    /**
     * True only when the default value exactly equals the first command string.
     */
    fun getSwitch() = defaultValue == attrCommand1

    /**
     * Splits the comma-separated selections, passing each entry's index and text and flagging the
     * entry equal to the default; a null or empty selection gives an empty list.
     */
    fun getList(): List<DialogSelect> = if (attrSelection.isNullOrEmpty()) arrayListOf() else attrSelection!!.split(",").mapIndexed { index, s ->
        DialogSelect(s == defaultValue, index, s)
    }
}
