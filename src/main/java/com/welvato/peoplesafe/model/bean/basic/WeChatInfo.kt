package com.welvato.peoplesafe.model.bean.basic

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 微信用户信息（sns/userinfo），字段名与微信接口一致；sex: 1 男，2 女，0 未知
 */
@Parcelize
data class WeChatInfo(
        var unionid: String = "",
        var nickname: String = "",
        var sex: Int = 0,
        var headimgurl: String = ""
) : Parcelable
