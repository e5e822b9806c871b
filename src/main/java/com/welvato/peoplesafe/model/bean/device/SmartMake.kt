package com.welvato.peoplesafe.model.bean.device

/**
 * @desc Layout
 */
data class SmartMake(
    var LayoutGuid: String,
    var LayoutName: String
) {

    /**
     * Recomputed on each read, so later LayoutName changes show, e.g. "名称：Lobby".
     */
    val layoutNameString: String
        get() = "名称：$LayoutName"
}
