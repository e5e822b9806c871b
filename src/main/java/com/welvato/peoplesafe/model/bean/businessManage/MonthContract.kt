/*
 * Holds one monthly check report record that Gson fills, and builds a display file name from its
 * optional file URL.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class MonthContract(

    @SerializedName("MonthRecordGuid") var monthRecordGuid: String,
    @SerializedName("CheckDate") var checkDate: String,
    @SerializedName("CheckTitle") var checkTitle: String,
    @SerializedName("UnitName") var unitName: String,
    @SerializedName("FileType") var fileType: Int,
    @SerializedName("FileUrl") var fileUrl: String?,
    @SerializedName("ReponsibleMan") var reponsibleMan: String,
    @SerializedName("ReponsibleTel") var reponsibleTel: String,
    @SerializedName("ServiceUnit") var serviceUnit: String


) {
    /**
     * A null or empty URL gives an empty name. Otherwise the text from the last dot onward is
     * added to a fixed prefix, so a URL ending in "r.pdf" yields the prefix plus ".pdf".
     */
    fun getFileName(): String = fileUrl.let {
        if (it.isNullOrEmpty())
            ""
        else
            "月检报告" + it.substring(it.lastIndexOf("."))
    }
}
