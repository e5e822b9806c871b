package com.welvato.peoplesafe.model.bean.businessManage

data class MonthContract(

    var MonthRecordGuid: String,
    var CheckDate: String,
    var CheckTitle: String,
    var UnitName: String,
    var FileType: Int,
    var FileUrl: String?,
    var ReponsibleMan: String,
    var ReponsibleTel: String,
    var ServiceUnit: String


) {
    /**
     * Null or empty gives ""; otherwise FileUrl needs a ".", e.g. "r/a.pdf" gives "月检报告.pdf".
     */
    fun getFileName(): String = FileUrl.let {
        if (it.isNullOrEmpty())
            ""
        else
            "月检报告" + it.substring(it.lastIndexOf("."))
    }
}
