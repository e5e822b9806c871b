/*
 * Gson-mapped record with continuityNum, a Guid, and isAutoDel read as an Int rather than a
 * Boolean.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

data class ErrorClearSet(@SerializedName("ContinuityNum") var continuityNum: Int, @SerializedName("Guid") var guid: String, @SerializedName("IsAutoDel") var isAutoDel: Int)
