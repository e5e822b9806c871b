package com.welvato.peoplesafe.model.bean.basic

/**
 * select defaults to false, so entries are unselected unless it is set.
 */
data class DictBean(
    var DictGuid: String,
    var StatusCode: String,
    var StatusText: String,
    var select: Boolean = false
)
