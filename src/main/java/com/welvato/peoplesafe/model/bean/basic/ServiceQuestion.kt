package com.welvato.peoplesafe.model.bean.basic

/**
 * Same fields as ServiceQuestion2.HelpDoc, but a separate type, so the two are not
 * interchangeable.
 */
data class ServiceQuestion(
        var FileUrl: String,
        var Guid: String,
        var Title: String
)
