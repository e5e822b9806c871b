/*
 * Gson model for a drill record that also carries a unit name; annotated fields read their JSON
 * keys into camel-case properties.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class EmergencyDrill2(
    @SerializedName("DrillAddr") var drillAddr: String, var DrillTitle: String, var EndTime: String,
    @SerializedName("FireDrillGuid") var fireDrillGuid: String, var Organizer: String, var PartNum: Int,
    @SerializedName("StartTime") var startTime: String, var UnitName: String
) {
    /**
     * Fields without annotations keep the JSON key spelling as their property names.
     */
    fun getTime(): String = startTime + " 至 " + EndTime
    fun getNum(): String = PartNum.toString() + "人"
}
