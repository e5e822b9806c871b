/*
 * Represents a maintenance contract record that Gson fills from capitalised JSON keys. It holds
 * the contacts, the service unit, the dates, and document URLs with their type codes. Derived
 * properties build a date range and display file names that join a fixed label to fileUrl's
 * extension.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class Maintenance(
		@SerializedName("ExpireDate") var expireDate: String,
		@SerializedName("FileUrl") var fileUrl: String,
		@SerializedName("ReponsibleMan") var reponsibleMan: String,
		@SerializedName("ReponsibleTel") var reponsibleTel: String,
		@SerializedName("ServiceUnit") var serviceUnit: String,
		@SerializedName("StartDate") var startDate: String,
		@SerializedName("BusinessLicense") var businessLicense: String,
		@SerializedName("BusinessLicenseType") var businessLicenseType: Int,
		@SerializedName("EmpCertificate") var empCertificate: String,
		@SerializedName("EmpCertificateType") var empCertificateType: Int,
		@SerializedName("FileType") var fileType: Int,
		@SerializedName("MaintenQualification") var maintenQualification: String,
		@SerializedName("MaintenQualificationType") var maintenQualificationType: Int
) {
	/**
	 * For example, start A and expiry B give "A 至 B".
	 */
	val time get() = "$startDate 至 $expireDate"

	val fileName: String get() {
		// substring keeps the dot, so "x/contract.pdf" gives ".pdf". With no dot, lastIndexOf
		// returns -1 and substring throws.
		val index = fileUrl.lastIndexOf(".")
		val subFix = fileUrl.substring(index)
		return "维保合同$subFix"
	}

	/**
	 * All four names take their extension from fileUrl, and only the label differs.
	 */
	val fileName2: String get() {
		val index = fileUrl.lastIndexOf(".")
		val subFix = fileUrl.substring(index)
		return "维保资质$subFix"
	}

	val fileName3: String get() {
		val index = fileUrl.lastIndexOf(".")
		val subFix = fileUrl.substring(index)
		return "营业执照$subFix"
	}

	val fileName4: String get() {
		val index = fileUrl.lastIndexOf(".")
		val subFix = fileUrl.substring(index)
		return "资格证书$subFix"
	}

}
