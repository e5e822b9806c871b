package com.welvato.peoplesafe.model.bean.businessManage

/**
 * All six fields are non-null Strings and take part in equals and hashCode.
 */
data class YearContract(
        var CheckDate:String,
        var CheckTitle:String,
        var ReponsibleMan:String,
        var ServiceUnit:String,
        var UnitName:String,
        var YearRecordGuid:String
)
