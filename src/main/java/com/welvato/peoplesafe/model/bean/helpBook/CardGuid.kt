package com.welvato.peoplesafe.model.bean.helpBook

/**
 * CardGuid is nullable, so readers must handle an absent value.
 */
data class CardGuid(var CardGuid: String?)
