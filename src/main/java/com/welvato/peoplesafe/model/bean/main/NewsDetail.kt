package com.welvato.peoplesafe.model.bean.main

/**
 * Only CommentNum defaults, to zero; every other field must be passed.
 */
data class NewsDetail(
        var CommentNum: Int = 0,
        var Content: String,
        var CreateTime: String,
        var IsCollection: Boolean,
        var NewsGuid: String,
        var Originate: String,
        var OriginateGuid: String,
        var Originate_AvatarUrl: String,
        var Title: String
)
