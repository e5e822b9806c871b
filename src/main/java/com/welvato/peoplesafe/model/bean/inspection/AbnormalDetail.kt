package com.welvato.peoplesafe.model.bean.inspection

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvato.peoplesafe.model.bean.common.MediaFile

data class AbnormalDetail(
        var BuildFloor: String,
        var CheckContent: String?,
        var CheckResult: String,
        var CheckStatus: Int,
        var CheckTime: String,
        var Description: String,
        var EmpName: String?,
        var EmpPhone: String?,
        var GeneralDeviceStatus: String?,
        var GeneralDeviceValue: String?,
        var MacAddress: Any,
        var Photos: String?,
        var PointGuid: String,
        var PointName: String,
        var PointNo: String,
        var Position: String,
        var Video: String?,
        var Voices: String?
) {
    fun getDeviceValue(): String {
        // A null status or value becomes empty text. For example, status "A" with a null value
        // gives "A (当前值:)".
        return StringBuilder().append(GeneralDeviceStatus ?: "")
                .append(" (当前值:")
                .append(GeneralDeviceValue ?: "")
                .append(')').toString()
    }

    fun getStatusString(): String {
        return when (CheckStatus) {
            2 -> "正常"
            3 -> "异常"
            else -> "未巡检"
        }
    }

    fun getPersonString(): String {
        return " | " + (EmpName ?: "")
    }

    fun getContent(): List<Content> {
        // Null or empty content returns an empty list without calling Gson.
        if (CheckContent.isNullOrEmpty()) {
            return ArrayList()
        }
        // Malformed JSON makes fromJson throw to the caller.
        val gson = Gson()
        // The server sends the content JSON with escaped quotes
        return gson.fromJson(CheckContent!!.replace("\\\"", "\""), object : TypeToken<List<Content>>() {}.type)
    }

    /**
     * Entries are ordered photos, video, voices, tagged 1, 2 and 3. Photos and Voices are comma
     * lists, while Video is a single entry. "a,,b" yields an empty middle path.
     */
    fun getMedia(): ArrayList<MediaFile> {
        val list = ArrayList<MediaFile>()
        if (!Photos.isNullOrEmpty()) {
            val photoList = Photos!!.split(",")
            photoList.forEach {
                list.add(MediaFile("", 1, it))
            }
        }
        if (!Video.isNullOrEmpty()) {
            list.add(MediaFile("", 2, Video!!))
        }
        if (!Voices.isNullOrEmpty()) {
            val voiceList = Voices!!.split(",")
            voiceList.forEach {
                list.add(MediaFile("", 3, it))
            }
        }
        return list
    }

    /**
     * Same as getMedia, but never adds voice entries.
     */
    fun getMedia2(): ArrayList<MediaFile> {
        val list = ArrayList<MediaFile>()
        if (!Photos.isNullOrEmpty()) {
            val photoList = Photos!!.split(",")
            photoList.forEach {
                list.add(MediaFile("", 1, it))
            }
        }
        if (!Video.isNullOrEmpty()) {
            list.add(MediaFile("", 2, Video!!))
        }
        return list
    }

    data class Content(var name: String, var value: String)
}
