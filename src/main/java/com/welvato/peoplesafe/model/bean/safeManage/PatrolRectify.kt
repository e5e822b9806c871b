package com.welvato.peoplesafe.model.bean.safeManage

import com.welvato.peoplesafe.utils.DateUtils

data class PatrolRectify (
        var CreateTime : String,
        var LastDate : String,
        var PatrolContent : String,
        var PatrolDepName : String,
        var PatrolGuid : String,
        var PatrolPhotos : String,
        var PatrolStatus: Int,
        var PatrolStatusName : String,
        var PatrolTitle : String,
        var ReleaseTime : String
){
    /**
     * If converting LastDate to yyyy/MM/dd throws, the getter returns the label alone rather than
     * failing.
     */
    val lastDateString
        get() = try {
            "限期时间："+ DateUtils.str2Str(LastDate,"yyyy/MM/dd")
        } catch (e: Exception) {
            e.printStackTrace()
            "限期时间："
        }
}
