package com.welvato.peoplesafe.model.bean.main

data class OSSToken(

    var AssumeRoleResponse:AssumeRoleResponseBean,
    var Bucket:String,
    var CallBackUrl:String,
    var EndPoint:String,
    var Folder:String){
    data class AssumeRoleResponseBean(
        var AssumedRoleUser:AssumedRoleUserBean,
        var Credentials:CredentialsBean,
        var HttpResponse:HttpResponseBean,
        var RequestId:String
    ){
        data class AssumedRoleUserBean(
            var Arn:String,
            var AssumedRoleId:String
        )
        data class CredentialsBean(
            var AccessKeyId:String,
            var AccessKeySecret:String,
            var Expiration:String,
            var SecurityToken:String
        )
        /**
         * TimeoutInMilliseconds and timeoutInMilliSeconds are two separate properties that differ
         * only in letter case.
         */
        data class HttpResponseBean(
            var ConnectTimeout:Int,
            var Content:String,
            var ContentType:Int,
            var Encoding:String,
            var Headers:HeadersBean,
            var HttpVersion:String,
            var IgnoreCertificate:Boolean,
            var Method:Int,
            var ReadTimeout:Int,
            var Status:Int,
            var TimeoutInMilliseconds:Int,
            var Url:String,
            var WebProxy:WebProxyBean,
            var timeoutInMilliSeconds:Int
        ){
            /**
             * A plain class with no fields, so equals is identity and two HttpResponseBean values
             * holding different Headers instances never compare equal.
             */
            class HeadersBean
            /**
             * CredentialsBean resolves to AssumeRoleResponseBean.CredentialsBean, so proxy
             * credentials share that four-field shape.
             */
            data class WebProxyBean(
                var Credentials:CredentialsBean
            )
        }
    }
}
