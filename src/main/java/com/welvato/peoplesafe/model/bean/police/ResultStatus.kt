package com.welvato.peoplesafe.model.bean.police

/**
 * 警情处警结果实体类 文件名 ResultStatus
 */
data class ResultStatus(
    var ResultType:String,//处警结果描述
    var ResultTypeGuid:String,//处警结果Guid
    var select:Boolean = false //是否选中
)
