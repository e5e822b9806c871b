/*
 * Holds one news comment as Gson reads it from JSON, with each property bound to the key named in
 * its @SerializedName. Replies arrive nested inside childCommentList as ChildComment objects.
 */
package com.welvato.peoplesafe.model.bean.main

import com.google.gson.annotations.SerializedName

data class NewsComment(
        @SerializedName("AppUserName") var appUserName: String,
        @SerializedName("ChildCommentList") var childCommentList: List<ChildComment>,
        @SerializedName("Comment") var comment: String,
        @SerializedName("Guid") var guid: String,
        @SerializedName("ParentGuid") var parentGuid: String,
        @SerializedName("ParentName") var parentName: String,
        @SerializedName("ReplyTime") var replyTime: String,
        @SerializedName("User_AvatarUrl") var user_AvatarUrl: String
) {
    /**
     * A reply has the same fields and JSON keys as NewsComment but no reply list of its own, so
     * replies nest only one level deep.
     */
    data class ChildComment(
            @SerializedName("AppUserName") var appUserName: String,
            @SerializedName("Comment") var comment: String,
            @SerializedName("Guid") var guid: String,
            @SerializedName("ParentGuid") var parentGuid: String,
            @SerializedName("ParentName") var parentName: String,
            @SerializedName("ReplyTime") var replyTime: String,
            @SerializedName("User_AvatarUrl") var user_AvatarUrl: String
    )
}
