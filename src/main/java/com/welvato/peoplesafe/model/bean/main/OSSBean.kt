/*
 * Carries access keys, a security token and bucket, folder and endpoint, serializable as one
 * object.
 */
package com.welvato.peoplesafe.model.bean.main

import java.io.Serializable

/**
 * Only callBackUrl may be null.
 */
data class OSSBean(
    var accessKeyId: String,
    var accessKeySecret: String,
    var securityToken: String,
    var bucket: String, var folder: String, var endPoint: String,
    var callBackUrl: String?
) : Serializable
