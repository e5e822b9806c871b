package com.welvato.peoplesafe.model.bean.businessManage

data class MonthOrYearDetail(
    var CheckDate: String,
    var CheckTitle: String,
    var FileUrl: String,
    var ReponsibleMan: String,
    var ReponsibleTel: String,
    var ServiceUnit: String,
    var FileType: Int
) {
    /**
     * Returns only the extension with its dot, e.g. "r/a.pdf" gives ".pdf".
     */
    fun getFileName(): String {
        return FileUrl.substring(FileUrl.lastIndexOf("."))
    }
}
