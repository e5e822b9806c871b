/*
 * Gson-mapped user feedback holding description, device model, phone and attached media; the file
 * list is mutable so attachments can change after creation.
 */
package com.welvato.peoplesafe.model.bean.basic

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.common.MediaFile

data class Feedback(
    @SerializedName("Description") var description: String,
    @SerializedName("DeviceModel") var deviceModel: String,
    @SerializedName("FeedBackFileList") var feedBackFileList: MutableList<MediaFile>,
    @SerializedName("Phone") var phone: String
)
