/*
 * Gson-mapped timed switch rule whose helpers turn raw codes into Chinese display text.
 * ControlCommand 1 reads 开 and any other value reads 关. TimingType "1" marks a repeating rule.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

data class TimeControl(
    @SerializedName("ControlCommand") var controlCommand: Int,
    @SerializedName("ControlTitle") var controlTitle: String,
    @SerializedName("GroupCode") var groupCode: Int,
    @SerializedName("RepeatType") var repeatType: String,
    @SerializedName("TimingTime") var timingTime: String,
    @SerializedName("TimingType") var timingType: String,
    var checked: Boolean = false
) {
    fun getSwitch(): String {
        return if (this.controlCommand == 1) "开" else "关"
    }

    /**
     * TimingType 为 "1"（循环）时显示重复类型
     */
    fun showRepeat(): Boolean {
        return timingType == "1"
    }

    /**
     * Any TimingType other than "1", including an empty string, is shown as 单开, which matches
     * showRepeat returning false.
     */
    fun getTimeType(): String {
        return if (timingType == "1") "循环" else "单开"
    }
}
