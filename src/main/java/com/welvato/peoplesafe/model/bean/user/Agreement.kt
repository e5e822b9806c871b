package com.welvato.peoplesafe.model.bean.user

/**
 * Title and body text of an agreement; neither field may be null.
 */
data class Agreement(
    val TextContent: String,
    val Title: String
)
