package com.welvato.peoplesafe.model.bean.main

/**
 * 安全课堂
 */
data class SafeClass(
    val ArticleType: Int = 0,
    val IsTop: Boolean,
    val Originate: String,
    val Photo1: String?,
    val Photo2: String?,
    val Photo3: String?,
    val SafeTypeName: String,
    val SafetyGuid: String,
    val Title: String,
    val ViewCount: Int = 0
)
