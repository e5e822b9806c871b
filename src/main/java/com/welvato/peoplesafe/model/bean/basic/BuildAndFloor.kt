/*
 * Gson-mapped building record whose FloorList nests the same type for its floors, so one class
 * serves both levels of a picker.
 */
package com.welvato.peoplesafe.model.bean.basic

import com.google.gson.annotations.SerializedName

import com.contrarywind.interfaces.IPickerViewData

data class BuildAndFloor(
    @SerializedName("BuildGuid") var buildGuid: String,
    @SerializedName("BuildName") var buildName: String,
    @SerializedName("FloorList") var floorList: List<BuildAndFloor>,
    @SerializedName("FloorGuid") var floorGuid: String? = null,
    @SerializedName("FloorName") var floorName: String? = null) : IPickerViewData {

    /**
     * Floor entries carry floorName and show it, while building entries leave it null and fall
     * back to buildName.
     */
    override fun getPickerViewText() = floorName ?: buildName
}
