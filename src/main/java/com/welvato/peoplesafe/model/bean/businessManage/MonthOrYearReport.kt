package com.welvato.peoplesafe.model.bean.businessManage

data class MonthOrYearReport(
        var CheckDate: String,
        var CheckTitle: String,
        var FileUrl: String,
        var ReponsibleMan: String,
        var ReponsibleTel: String,
        var ServiceUnit: String,
        var FileType: Int) {
    // Extension of the file, starting at the last "."
    fun getFileName(): String {
        // With no "." in FileUrl, lastIndexOf gives -1 and substring throws. "a.b/c" yields
        // ".b/c".
        var startIndex: String = FileUrl.substring(FileUrl.lastIndexOf("."))
        return startIndex
    }
}
