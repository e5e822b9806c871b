package com.welvato.peoplesafe.model.bean.police

import com.google.gson.annotations.SerializedName

/**
 * 警情处警结果实体类 文件名 ResultStatus
 */
data class ResultStatus(
    @SerializedName("ResultType") var resultType:String,//处警结果描述
    @SerializedName("ResultTypeGuid") var resultTypeGuid:String,//处警结果Guid
    var select:Boolean = false //是否选中
)
