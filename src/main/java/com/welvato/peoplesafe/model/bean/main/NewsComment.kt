package com.welvato.peoplesafe.model.bean.main

data class NewsComment(
        var AppUserName: String,
        var ChildCommentList: List<ChildComment>,
        var Comment: String,
        var Guid: String,
        var ParentGuid: String,
        var ParentName: String,
        var ReplyTime: String,
        var User_AvatarUrl: String
) {
    /**
     * Unlike the parent, a child carries no list of its own, so replies nest only one level deep.
     */
    data class ChildComment(
            var AppUserName: String,
            var Comment: String,
            var Guid: String,
            var ParentGuid: String,
            var ParentName: String,
            var ReplyTime: String,
            var User_AvatarUrl: String
    )
}
