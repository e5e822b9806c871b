package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

/**
 * @Describe
 *BusinessLicense 营业执照编号
 * BusinessLicenseType 1:已办理 2:未办理
 * ReponsibleMan 负责人
 * ReponsibleTel 负责人电话
 * ServiceUnit 服务单位
 * StartDate 维保起始日期
 * ExpireDate 维保终止日期
 * FileUrl 维保合同附件地址
 * Status 1:有效 2:过期
 * EmpCertificateType 资格证书 1:已办理 2:未办理
 * EmpCertificate 资格证书编号
 * MaintenQualification 维保资质
 * MaintenQualificationType 维保资质 1:已办理 2:未办理
 * FileType 二级维保单位合同附件类型 1:word格式 2:图片
 */
data class MaintenanceDetail(
    @SerializedName("ExpireDate") var expireDate: String,
    @SerializedName("FileUrl") var fileUrl: String,
    @SerializedName("ReponsibleMan") var reponsibleMan: String,
    @SerializedName("ReponsibleTel") var reponsibleTel: String,
    @SerializedName("ServiceUnit") var serviceUnit: String,
    @SerializedName("StartDate") var startDate: String,
    @SerializedName("Status") var status: Int,
    @SerializedName("BusinessLicense") var businessLicense: String,
    @SerializedName("BusinessLicenseType") var businessLicenseType: Int,
    @SerializedName("EmpCertificate") var empCertificate: String,
    @SerializedName("EmpCertificateType") var empCertificateType: Int,
    @SerializedName("FileType") var fileType: Int,
    @SerializedName("MaintenQualification") var maintenQualification: String,
    @SerializedName("MaintenQualificationType") var maintenQualificationType: Int
) {
    /**
     * Joins both date strings exactly as received, with no parsing or reformatting.
     */
    val time get() = "$startDate 至 $expireDate"

    val fileName: String get() {
        // The suffix keeps the dot: "x/contract.pdf" gives "维保合同.pdf". A FileUrl without a dot
        // makes lastIndexOf return -1, and substring then throws.
        val substring = fileUrl.substring(fileUrl.lastIndexOf("."))
        return  "维保合同${substring}"
    }
    val fileName2: String get() {
        // Takes the same FileUrl extension as getFileName; only the label differs.
        val substring = fileUrl.substring(fileUrl.lastIndexOf("."))
        return "维保资质${substring}"
    }
    val fileName3: String get() {
        val substring = fileUrl.substring(fileUrl.lastIndexOf("."))
        return "营业执照${substring}"
    }
    val fileName4: String get() {
        val substring = fileUrl.substring(fileUrl.lastIndexOf("."))
        return "资格证书${substring}"
    }
}
