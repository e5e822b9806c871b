/*
 * Holds a list of items together with a separate total count.
 */
package com.welvato.peoplesafe.model.bean

import com.google.gson.annotations.SerializedName

data class ResultList<T>(
        @SerializedName("List") val list: List<T>,
        @SerializedName("Total") val total: Int
)
