/*
 * Gson binds a JSON object with the keys LD, NC, NG and NN to four string properties.
 */
package com.welvato.peoplesafe.model.bean.inspection

import com.google.gson.annotations.SerializedName

data class PointScan(
        @SerializedName("LD") var ld: String,
        @SerializedName("NC") var nc: String,
        @SerializedName("NG") var ng: String,
        @SerializedName("NN") var nn: String
)
