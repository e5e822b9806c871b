/*
 * Holds one patrol-rectification record that Gson fills from JSON, and builds a labelled deadline
 * string from LastDate.
 */
package com.welvato.peoplesafe.model.bean.safeManage

import com.google.gson.annotations.SerializedName
import com.welvato.peoplesafe.utils.DateUtils

/**
 * 描述：  巡查整改
 */
data class PatrolRectify2(var CreateTime: String,var HandleName: String,var IsCancel:Int,var LastDate:String,var PatrolContent:String,@SerializedName("PatrolGuid") var patrolGuid:String,@SerializedName("PatrolPhotos") var patrolPhotos:String,var PatrolStatus:Int,var PatrolStatusName:String,var PatrolTitle:String,var PatrolUnitName:String,var ReleaseTime:String) {
    /**
     * Returns the label followed by DateUtils.str2Str(LastDate, "yyyy/MM/dd"), or the label alone
     * if that call throws.
     */
    fun getLastDateString(): String {
        var str="限期时间："
        try {
          return str+  DateUtils.str2Str(LastDate,"yyyy/MM/dd")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after the conversion throws, so the label is shown without a date.
        return str
    }
}
