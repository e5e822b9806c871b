/*
 * Gson-mapped full detail of a risk report. It holds the reported media, location and description,
 * plus a handling record whose fields are mostly typed nullable. The boolean helpers turn the
 * optional text fields and the status code into show or hide flags.
 */
package com.welvato.peoplesafe.model.bean.riskReport

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.common.MediaFile

/**
 * CreateTime has no SerializedName, so Gson matches it by the property name exactly as written.
 */
data class RiskReportDetail(var CreateTime: String,
                            @SerializedName("RiskStatus") var riskStatus: Int,
                            @SerializedName("CurrentProcessResult") var currentProcessResult: String,
                            @SerializedName("EnclosureFileList") var enclosureFileList: MutableList<MediaFile>,
                            @SerializedName("HandleCreateTime") var handleCreateTime: String?,
                            @SerializedName("HandleEnclosureFileList") var handleEnclosureFileList: MutableList<MediaFile>?,
                            @SerializedName("HandleGuid") var handleGuid: String?,
                            @SerializedName("HandleRemark") var handleRemark: String?,
                            @SerializedName("HandleUnit") var handleUnit: String?,
                            @SerializedName("QuestionAddress") var questionAddress: String?,
                            @SerializedName("QuestionObject") var questionObject: String,
                            @SerializedName("QuestionPosition") var questionPosition: String,
                            @SerializedName("Remark") var remark: String?,
                            @SerializedName("RiskTypeName") var riskTypeName: String,
                            @SerializedName("HandleTime") var handleTime: String) {

    /**
     * Null and "" both hide the address; a whitespace-only string such as " " still counts as
     * present.
     */
    fun isAddressVisable(): Boolean {
        return !questionAddress.isNullOrEmpty()
    }

    fun isRemarkVisable(): Boolean {
        return !remark.isNullOrEmpty()
    }

    fun isHandleRmarkVisable(): Boolean {
        return !handleRemark.isNullOrEmpty()
    }

    /**
     * Only riskStatus 1 shows revoke; 0, 2 or any other value hides it.
     */
    fun isShowRevoke(): Boolean {
        return riskStatus == 1

    }
}
