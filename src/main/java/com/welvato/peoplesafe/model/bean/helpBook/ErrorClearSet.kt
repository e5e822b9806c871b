package com.welvato.peoplesafe.model.bean.helpBook

/**
 * IsAutoDel is an Int, not a Boolean; nothing here limits its range.
 */
data class ErrorClearSet(var ContinuityNum: Int, var Guid: String, var IsAutoDel: Int)
