package com.welvato.peoplesafe.model.bean.device

import com.welvato.peoplesafe.model.bean.basic.DialogSelect

data class AloneDeviceSet(
    var AttrCommand1: String,
    var AttrCommand2: String,
    var AttrKind: Int,
    var AttrName: String,
    var AttrSelection: String?,
    var AttrType: Int,
    var AttrUnit: String?,
    var AttrValue1: Double,
    var AttrValue2: Double,
    var DefaultValue: String,
    var DeviceGuid: String,
    var Guid: String,
    var AttrCode: String
) {
    /**
     * Unit goes in brackets, e.g. "Speed" and "m" give "Speed(m)".
     */
    fun getAttrNameString() = if (AttrUnit.isNullOrEmpty()) AttrName else "$AttrName($AttrUnit)"

    fun getDefaultString() = if (AttrType == 2) DefaultValue else ""
    /**
     * On only when DefaultValue equals AttrCommand1.
     */
    fun getSwitch() = DefaultValue == AttrCommand1

    /**
     * Splits "a,b" into options indexed 0 and 1; the one equal to DefaultValue starts selected.
     * Null or empty gives no options.
     */
    fun getList(): List<DialogSelect> = if (AttrSelection.isNullOrEmpty()) arrayListOf() else AttrSelection!!.split(",").mapIndexed { index, s ->
        DialogSelect(s == DefaultValue, index, s)
    }
}
