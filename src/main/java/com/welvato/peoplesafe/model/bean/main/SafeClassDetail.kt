package com.welvato.peoplesafe.model.bean.main

/**
 * 安全课堂详情
 */
data class SafeClassDetail(
    val Content: String,
    val CreateTime: String,
    val IsCollect: Boolean,
    val Originate: String,
    val SafeTypeName: String,
    val SafetyGuid: String,
    val Title: String,
    val ViewCount: Int,
    val CommentNum:Int
)
