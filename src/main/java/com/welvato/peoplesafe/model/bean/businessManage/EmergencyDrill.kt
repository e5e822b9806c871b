/*
 * Holds one emergency drill record read by Gson, and formats its start-to-end time span and
 * participant count as display strings.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class EmergencyDrill(
    @SerializedName("FireDrillGuid") var fireDrillGuid: String, var DrillAddr: String, var DrillTitle: String, var EndTime: String,
    @SerializedName("Organizer") var organizer: String, var PartNum: Int, var StartTime: String
) {
    /**
     * Joins the two time strings exactly as received, e.g. "9:00 至 11:00".
     */
    fun getTime(): String = StartTime + " 至 " + EndTime
    fun getNum(): String = PartNum.toString() + "人"
}
