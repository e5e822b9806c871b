/*
 * Holds one news article as Gson reads it from JSON, with each property bound to the key named in
 * its @SerializedName.
 */
package com.welvato.peoplesafe.model.bean.main

import com.google.gson.annotations.SerializedName

data class NewsDetail(
        @SerializedName("CommentNum") var commentNum: Int = 0,
        @SerializedName("Content") var content: String,
        @SerializedName("CreateTime") var createTime: String,
        @SerializedName("IsCollection") var isCollection: Boolean,
        @SerializedName("NewsGuid") var newsGuid: String,
        @SerializedName("Originate") var originate: String,
        @SerializedName("OriginateGuid") var originateGuid: String,
        var Originate_AvatarUrl: String,
        @SerializedName("Title") var title: String
)
