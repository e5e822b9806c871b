/*
 * Parcelable report category that Gson fills from Guid, StatusCode and StatusText, with an icon
 * resource worked out from its status code each time it is read.
 */
package com.welvato.peoplesafe.model.bean.riskReport

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import com.welvato.peoplesafe.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportType(@SerializedName("Guid") var guid: String,
                      @SerializedName("StatusCode") var statusCode: String,
                      @SerializedName("StatusText") var statusText: String) : Parcelable {

    val imageResource: Int get() {
        // Codes "1" to "6" each pick their own icon; any other string, such as "0", "7" or "",
        // falls back to sort_07.
        when (statusCode) {

            "1" -> return R.mipmap.hidden_risk_report_sort_01
            "2" -> return R.mipmap.hidden_risk_report_sort_02
            "3" -> return R.mipmap.hidden_risk_report_sort_03
            "4" -> return R.mipmap.hidden_risk_report_sort_04
            "5" -> return R.mipmap.hidden_risk_report_sort_05
            "6" -> return R.mipmap.hidden_risk_report_sort_06

            else -> return R.mipmap.hidden_risk_report_sort_07

        }

    }

}
