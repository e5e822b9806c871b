package com.welvato.peoplesafe.model.bean.basic

import com.contrarywind.interfaces.IPickerViewData

data class BuildAndFloor(
    var BuildGuid: String,
    var BuildName: String,
    var FloorList: List<BuildAndFloor>,
    var FloorGuid: String? = null,
    var FloorName: String? = null) : IPickerViewData {

    /**
     * Shows FloorName when set, otherwise BuildName, so building-level entries display the
     * building.
     */
    override fun getPickerViewText() = FloorName ?: BuildName
}
