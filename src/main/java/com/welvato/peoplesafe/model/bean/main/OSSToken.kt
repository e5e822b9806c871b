/*
 * Describes, for Gson, the JSON of an upload-token reply: where to store files (bucket, endpoint,
 * folder and callback URL) and a nested assume-role response carrying temporary credentials and
 * the raw HTTP reply. Each class maps one JSON object, and @SerializedName binds its capitalised
 * keys to Kotlin names.
 */
package com.welvato.peoplesafe.model.bean.main

import com.google.gson.annotations.SerializedName

/**
 * Gson fills properties by reflection, not through this constructor, so a key missing from the
 * JSON can leave a non-null property holding null.
 */
data class OSSToken(

    @SerializedName("AssumeRoleResponse") var assumeRoleResponse:AssumeRoleResponseBean,
    @SerializedName("Bucket") var bucket:String,
    @SerializedName("CallBackUrl") var callBackUrl:String,
    @SerializedName("EndPoint") var endPoint:String,
    @SerializedName("Folder") var folder:String){
    data class AssumeRoleResponseBean(
        @SerializedName("AssumedRoleUser") var assumedRoleUser:AssumedRoleUserBean,
        @SerializedName("Credentials") var credentials:CredentialsBean,
        @SerializedName("HttpResponse") var httpResponse:HttpResponseBean,
        @SerializedName("RequestId") var requestId:String
    ){
        data class AssumedRoleUserBean(
            @SerializedName("Arn") var arn:String,
            @SerializedName("AssumedRoleId") var assumedRoleId:String
        )
        /**
         * Expiration stays a raw string, and nothing here parses it or checks whether the
         * credentials have lapsed.
         */
        data class CredentialsBean(
            @SerializedName("AccessKeyId") var accessKeyId:String,
            @SerializedName("AccessKeySecret") var accessKeySecret:String,
            @SerializedName("Expiration") var expiration:String,
            @SerializedName("SecurityToken") var securityToken:String
        )
        data class HttpResponseBean(
            @SerializedName("ConnectTimeout") var connectTimeout:Int,
            @SerializedName("Content") var content:String,
            @SerializedName("ContentType") var contentType:Int,
            @SerializedName("Encoding") var encoding:String,
            @SerializedName("Headers") var headers:HeadersBean,
            @SerializedName("HttpVersion") var httpVersion:String,
            @SerializedName("IgnoreCertificate") var ignoreCertificate:Boolean,
            @SerializedName("Method") var method:Int,
            @SerializedName("ReadTimeout") var readTimeout:Int,
            @SerializedName("Status") var status:Int,
            @SerializedName("TimeoutInMilliseconds") var timeoutInMilliseconds:Int,
            @SerializedName("Url") var url:String,
            @SerializedName("WebProxy") var webProxy:WebProxyBean,
            var timeoutInMilliSeconds:Int
        ){
            /**
             * Because this class has no fields, Gson discards every entry inside the Headers
             * object.
             */
            class HeadersBean
            /**
             * CredentialsBean here resolves to the sibling class in AssumeRoleResponseBean, so
             * proxy credentials use the same four-field shape.
             */
            data class WebProxyBean(
                @SerializedName("Credentials") var credentials:CredentialsBean
            )
        }
    }
}
