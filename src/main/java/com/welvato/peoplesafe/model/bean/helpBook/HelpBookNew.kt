package com.welvato.peoplesafe.model.bean.helpBook

/**
 * All four fields are non-null Strings with no default values.
 */
data class HelpBookNew(
    var Content: String,
    var CoverPhoto: String,
    var Guid: String,
    var Title: String
)
