package com.welvato.peoplesafe.model.bean.device

data class TimeControl(
    var ControlCommand: Int,
    var ControlTitle: String,
    var GroupCode: Int,
    var RepeatType: String,
    var TimingTime: String,
    var TimingType: String,
    var checked: Boolean = false
) {
    /**
     * Only 1 gives "开"; every other command value gives "关".
     */
    fun getSwitch(): String {
        return if (this.ControlCommand == 1) "开" else "关"
    }

    /**
     * TimingType 为 "1"（循环）时显示重复类型
     */
    fun showRepeat(): Boolean {
        return TimingType == "1"
    }

    /**
     * Any value other than "1" gives "单开", matching showRepeat returning false.
     */
    fun getTimeType(): String {
        return if (TimingType == "1") "循环" else "单开"
    }
}
