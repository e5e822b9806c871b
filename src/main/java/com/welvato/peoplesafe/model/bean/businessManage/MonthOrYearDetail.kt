/*
 * Holds a monthly or yearly check detail that Gson fills, with fileUrl typed as non-null.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class MonthOrYearDetail(
    @SerializedName("CheckDate") var checkDate: String,
    @SerializedName("CheckTitle") var checkTitle: String,
    @SerializedName("FileUrl") var fileUrl: String,
    @SerializedName("ReponsibleMan") var reponsibleMan: String,
    @SerializedName("ReponsibleTel") var reponsibleTel: String,
    @SerializedName("ServiceUnit") var serviceUnit: String,
    @SerializedName("FileType") var fileType: Int
) {
    /**
     * Returns only the extension with its dot, recomputed on each read; "files/r.docx" gives
     * ".docx".
     */
    val fileName: String get() {
        return fileUrl.substring(fileUrl.lastIndexOf("."))
    }
}
