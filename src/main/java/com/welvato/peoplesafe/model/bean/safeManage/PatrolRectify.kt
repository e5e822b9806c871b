/*
 * Holds one patrol rectification record that Gson fills from the named JSON keys, and turns
 * lastDate into a deadline label through DateUtils.str2Str.
 */
package com.welvato.peoplesafe.model.bean.safeManage

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.utils.DateUtils

data class PatrolRectify (
        @SerializedName("CreateTime") var createTime: String,
        @SerializedName("LastDate") var lastDate: String,
        @SerializedName("PatrolContent") var patrolContent: String,
        @SerializedName("PatrolDepName") var patrolDepName: String,
        @SerializedName("PatrolGuid") var patrolGuid: String,
        @SerializedName("PatrolPhotos") var patrolPhotos: String,
        @SerializedName("PatrolStatus") var patrolStatus: Int,
        @SerializedName("PatrolStatusName") var patrolStatusName: String,
        @SerializedName("PatrolTitle") var patrolTitle: String,
        @SerializedName("ReleaseTime") var releaseTime: String
){
    /**
     * Puts the deadline prefix before lastDate reformatted to yyyy/MM/dd.
     */
    val lastDateString
        get() = try {
            "限期时间："+ DateUtils.str2Str(lastDate,"yyyy/MM/dd")
        } catch (e: Exception) {
            // If reformatting throws, for example on a lastDate it cannot parse, the trace is
            // printed and only the bare prefix is returned.
            e.printStackTrace()
            "限期时间："
        }
}
