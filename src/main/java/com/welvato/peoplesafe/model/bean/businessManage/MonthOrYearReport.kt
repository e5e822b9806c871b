/*
 * Holds one monthly or yearly check report that Gson maps from JSON keys such as CheckDate and
 * FileUrl, and derives the file's extension from its URL.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class MonthOrYearReport(
        @SerializedName("CheckDate") var checkDate: String,
        @SerializedName("CheckTitle") var checkTitle: String,
        @SerializedName("FileUrl") var fileUrl: String,
        @SerializedName("ReponsibleMan") var reponsibleMan: String,
        @SerializedName("ReponsibleTel") var reponsibleTel: String,
        @SerializedName("ServiceUnit") var serviceUnit: String,
        @SerializedName("FileType") var fileType: Int) {
    // Extension of the file, starting at the last "."
    val fileName: String get() {
        // For "docs/report.pdf", lastIndexOf gives the index of the last dot, so substring returns
        // ".pdf"; a URL without any dot gives -1, and substring then throws.
        var startIndex: String = fileUrl.substring(fileUrl.lastIndexOf("."))
        return startIndex
    }
}
