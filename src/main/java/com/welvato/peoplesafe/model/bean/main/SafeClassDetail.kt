package com.welvato.peoplesafe.model.bean.main

import com.google.gson.annotations.SerializedName

/**
 * 安全课堂详情
 */
data class SafeClassDetail(
    @SerializedName("Content") val content: String,
    @SerializedName("CreateTime") val createTime: String,
    @SerializedName("IsCollect") val isCollect: Boolean,
    @SerializedName("Originate") val originate: String,
    @SerializedName("SafeTypeName") val safeTypeName: String,
    @SerializedName("SafetyGuid") val safetyGuid: String,
    @SerializedName("Title") val title: String,
    @SerializedName("ViewCount") val viewCount: Int,
    @SerializedName("CommentNum") val commentNum:Int
)
