package com.welvato.peoplesafe.model.bean.basic

import com.google.gson.annotations.SerializedName

/**
 * 最新版本信息
 */
data class Version(
        @SerializedName("AppVersion") var appVersion: String = "",     //版本号
        @SerializedName("AppRemark") var appRemark: String = "",       //更新描述
        @SerializedName("PublishTime") var publishTime: String = "",   //发布时间
        @SerializedName("FileUrl") var fileUrl: String = ""            //安装包地址
)
