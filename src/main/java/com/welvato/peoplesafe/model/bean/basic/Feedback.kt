package com.welvato.peoplesafe.model.bean.basic

import com.welvato.peoplesafe.model.bean.common.MediaFile

/**
 * FeedBackFileList is a MutableList, so attachments can be added or removed in place.
 */
data class Feedback(
    var Description: String,
    var DeviceModel: String,
    var FeedBackFileList: MutableList<MediaFile>,
    var Phone: String
)
