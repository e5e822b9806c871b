/*
 * Describes a region whose RegionList may hold child regions of the same type, so it can form a
 * tree for a picker.
 */
package com.welvato.peoplesafe.model.bean.basic

import com.google.gson.annotations.SerializedName

import com.contrarywind.interfaces.IPickerViewData

data class Region(
    @SerializedName("RegionGuid") var regionGuid: String,
    @SerializedName("RegionList") var regionList: List<Region>?,
    @SerializedName("RegionName") var regionName: String
) : IPickerViewData {
    /**
     * The picker shows regionName; the child list may be null.
     */
    override fun getPickerViewText(): String {
        return regionName
    }
}
