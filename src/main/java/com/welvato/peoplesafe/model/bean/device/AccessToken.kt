/*
 * Holds an access token together with its app key and expiry time, all kept as strings.
 */
package com.welvato.peoplesafe.model.bean.device

data class AccessToken(val accessToken: String, val appKey: String, val expireTime: String)
