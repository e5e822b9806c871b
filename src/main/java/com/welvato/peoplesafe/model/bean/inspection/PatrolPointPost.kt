/*
 * Holds one patrol point's check result (content, status, time, media fields and coordinates), for
 * Gson to serialize with the capitalized keys given in its annotations.
 */
package com.welvato.peoplesafe.model.bean.inspection

import com.google.gson.annotations.SerializedName

data class PatrolPointPost(
    @SerializedName("CheckContent") var checkContent: String,
    @SerializedName("CheckResult") var checkResult: String,
    @SerializedName("CheckStatus") var checkStatus: Int,
    @SerializedName("CheckTime") var checkTime: String,
    @SerializedName("Photos") var photos: String,
    @SerializedName("PointGuid") var pointGuid: String,
    @SerializedName("TaskGuid") var taskGuid: String,
    var Task_PointGuid: String,
    @SerializedName("Video") var video: String,
    @SerializedName("Voices") var voices: String,
    @SerializedName("Longitude") var longitude: Double,
    @SerializedName("Latitude") var latitude: Double
)
