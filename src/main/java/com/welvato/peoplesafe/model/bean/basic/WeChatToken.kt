package com.welvato.peoplesafe.model.bean.basic

/**
 * 微信授权凭证，字段名与微信接口一致
 */
data class WeChatToken(
        var access_token: String = "",
        var openid: String = ""
)
