package com.welvato.peoplesafe.model.bean.businessManage

/**
 * Property names keep their capitalised form, which Gson would use as the JSON keys; renaming one
 * breaks that mapping.
 */
data class ControllerCheckItem(
    var AttrGuid: String,
    var AttrValueList: List<AttrValue>,
    var Name: String,
    var checked: String?
) {


    data class AttrValue(
        var AttrGuid: String,
        var Name: String
    )
}
