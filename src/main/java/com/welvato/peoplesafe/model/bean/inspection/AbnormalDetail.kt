/*
 * Holds one inspection point's check record as read by Gson from the keys named in
 * @SerializedName, and turns its raw string fields into display pieces. The check content arrives
 * as an embedded JSON string that getContent parses into name/value pairs. Comma-joined photo and
 * voice lists and a single video are expanded into MediaFile entries. The helpers only read the
 * fields and keep no other state, so they can be called in any order.
 */
package com.welvato.peoplesafe.model.bean.inspection

import com.google.gson.annotations.SerializedName

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvato.peoplesafe.model.bean.common.MediaFile

data class AbnormalDetail(
        @SerializedName("BuildFloor") var buildFloor: String,
        @SerializedName("CheckContent") var checkContent: String?,
        @SerializedName("CheckResult") var checkResult: String,
        @SerializedName("CheckStatus") var checkStatus: Int,
        @SerializedName("CheckTime") var checkTime: String,
        @SerializedName("Description") var description: String,
        @SerializedName("EmpName") var empName: String?,
        @SerializedName("EmpPhone") var empPhone: String?,
        @SerializedName("GeneralDeviceStatus") var generalDeviceStatus: String?,
        @SerializedName("GeneralDeviceValue") var generalDeviceValue: String?,
        @SerializedName("MacAddress") var macAddress: Any,
        @SerializedName("Photos") var photos: String?,
        @SerializedName("PointGuid") var pointGuid: String,
        @SerializedName("PointName") var pointName: String,
        @SerializedName("PointNo") var pointNo: String,
        @SerializedName("Position") var position: String,
        @SerializedName("Video") var video: String?,
        @SerializedName("Voices") var voices: String?
) {
    fun getDeviceValue(): String {
        // A null status or value becomes empty text, so the result is always the status, a space
        // and the labelled value in parentheses.
        return StringBuilder().append(generalDeviceStatus ?: "")
                .append(" (当前值:")
                .append(generalDeviceValue ?: "")
                .append(')').toString()
    }

    fun getStatusString(): String {
        // Only codes 2 and 3 have their own labels; 0, 1 or any other code falls to the third
        // label.
        return when (checkStatus) {
            2 -> "正常"
            3 -> "异常"
            else -> "未巡检"
        }
    }

    fun getPersonString(): String {
        // A null name still yields the bare separator " | ".
        return " | " + (empName ?: "")
    }

    fun getContent(): List<Content> {
        // Null or empty content returns an empty list without calling Gson.
        if (checkContent.isNullOrEmpty()) {
            return ArrayList()
        }
        val gson = Gson()
        // The server sends the content JSON with escaped quotes
        return gson.fromJson(checkContent!!.replace("\\\"", "\""), object : TypeToken<List<Content>>() {}.type)
    }

    fun getMedia(): ArrayList<MediaFile> {
        val list = ArrayList<MediaFile>()
        if (!photos.isNullOrEmpty()) {
            // split keeps empty parts, so "a.jpg,,b.jpg" yields three photo entries, the middle
            // one with an empty path; the second MediaFile argument is 1 for photos, 2 for the
            // video and 3 for voices.
            val photoList = photos!!.split(",")
            photoList.forEach {
                list.add(MediaFile("", 1, it))
            }
        }
        if (!video.isNullOrEmpty()) {
            // The video field is taken whole as a single entry and is not split on commas.
            list.add(MediaFile("", 2, video!!))
        }
        if (!voices.isNullOrEmpty()) {
            val voiceList = voices!!.split(",")
            voiceList.forEach {
                list.add(MediaFile("", 3, it))
            }
        }
        return list
    }

    /**
     * Same as getMedia but leaves out voices, so only photo and video entries are returned.
     */
    fun getMedia2(): ArrayList<MediaFile> {
        val list = ArrayList<MediaFile>()
        if (!photos.isNullOrEmpty()) {
            val photoList = photos!!.split(",")
            photoList.forEach {
                list.add(MediaFile("", 1, it))
            }
        }
        if (!video.isNullOrEmpty()) {
            list.add(MediaFile("", 2, video!!))
        }
        return list
    }

    /**
     * One item of the parsed check content; Gson fills name and value from JSON keys that match
     * these property names.
     */
    data class Content(var name: String, var value: String)
}
