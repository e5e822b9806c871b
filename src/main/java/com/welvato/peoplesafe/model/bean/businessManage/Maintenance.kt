package com.welvato.peoplesafe.model.bean.businessManage

data class Maintenance(
		var ExpireDate: String,
		var FileUrl: String,
		var ReponsibleMan: String,
		var ReponsibleTel: String,
		var ServiceUnit: String,
		var StartDate: String,
		var BusinessLicense: String,
		var BusinessLicenseType: Int,
		var EmpCertificate: String,
		var EmpCertificateType: Int,
		var FileType: Int,
		var MaintenQualification: String,
		var MaintenQualificationType: Int
) {
	fun getTime() = "$StartDate 至 $ExpireDate"

	/**
	 * The suffix keeps its dot and starts at the last dot in FileUrl, so "a.b/c.pdf" yields
	 * "维保合同.pdf".
	 */
	fun getFileName(): String {
		val index = FileUrl.lastIndexOf(".")
		val subFix = FileUrl.substring(index)
		return "维保合同$subFix"
	}

	/**
	 * All four names reuse FileUrl's extension; only the label differs.
	 */
	fun getFileName2(): String {
		val index = FileUrl.lastIndexOf(".")
		val subFix = FileUrl.substring(index)
		return "维保资质$subFix"
	}

	fun getFileName3(): String {
		val index = FileUrl.lastIndexOf(".")
		val subFix = FileUrl.substring(index)
		return "营业执照$subFix"
	}

	fun getFileName4(): String {
		val index = FileUrl.lastIndexOf(".")
		val subFix = FileUrl.substring(index)
		return "资格证书$subFix"
	}

}
