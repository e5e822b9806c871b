package com.welvato.peoplesafe.model.bean.basic

import com.contrarywind.interfaces.IPickerViewData

/**
 * Nested regions use the same type. RegionList is nullable, so callers must handle a region with
 * no child list.
 */
data class Region(
    var RegionGuid: String,
    var RegionList: List<Region>?,
    var RegionName: String
) : IPickerViewData {
    /**
     * The picker shows RegionName as the label for each item.
     */
    override fun getPickerViewText(): String {
        return RegionName
    }
}
