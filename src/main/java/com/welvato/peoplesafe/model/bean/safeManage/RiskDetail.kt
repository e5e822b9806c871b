/*
 * Gson-mapped detail of one risk record: the reported question, its attached media, a nested
 * handling record and a nested audit record. Each field reads the PascalCase JSON key named in its
 * annotation. Two helpers report whether the optional address and remark hold any text to show.
 */
package com.welvato.peoplesafe.model.bean.safeManage

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.common.MediaFile

/**
 * Only questionAddress and remark are declared nullable, and the visibility helpers below check
 * those two.
 */
data class RiskDetail(

        @SerializedName("CreateTime") var createTime: String,
        @SerializedName("CurrentProcessResult") var currentProcessResult: String,
        @SerializedName("EnclosureFileList") var enclosureFileList: MutableList<MediaFile>,
        @SerializedName("IsReply") var isReply: Int,
        @SerializedName("QuestionAddress") var questionAddress: String?,
        @SerializedName("QuestionObject") var questionObject: String,
        @SerializedName("QuestionPosition") var questionPosition: String,
        @SerializedName("Remark") var remark: String?,
        @SerializedName("RiskAuditModel") var riskAuditModel: RiskAudit,
        @SerializedName("RiskGuid") var riskGuid: String,
        @SerializedName("RiskHandleModel") var riskHandleModel: RiskHandle,
        @SerializedName("RiskStatus") var riskStatus: Int,
        @SerializedName("RiskTypeName") var riskTypeName: String

) {
    /**
     * Handling details carry their own attachment list, separate from the question's
     * enclosureFileList.
     */
    data class RiskHandle(

            @SerializedName("HandleEnclosureFileList") var handleEnclosureFileList: MutableList<MediaFile>,
            @SerializedName("HandleGuid") var handleGuid: String,
            @SerializedName("HandleRemark") var handleRemark: String,
            @SerializedName("HandleTime") var handleTime: String,
            @SerializedName("HandleUserName") var handleUserName: String

    )

    data class RiskAudit(

            @SerializedName("AuditRemark") var auditRemark: String,
            @SerializedName("AuditTime") var auditTime: String,
            @SerializedName("AuditUserName") var auditUserName: String

    )

    /**
     * Returns false for both null and "", but true for whitespace such as " ".
     */
    fun isAddressVisible(): Boolean {
        return !questionAddress.isNullOrEmpty()
    }

    /**
     * Same rule as the address check: null or "" gives false.
     */
    fun isRemarkVisible() : Boolean {
        return !remark.isNullOrEmpty()
    }
}
