/*
 * Filter option text with a selection flag that starts unselected.
 */
package com.welvato.peoplesafe.model.bean.device

data class FilterBean(
    var text: String,
    var select: Boolean = false
)
