/*
 * Mirrors the response that hands out temporary OSS credentials and the target of an upload.
 * Bucket, Folder, EndPoint and CallBackUrl sit in ReturnObject; the key pair and SecurityToken sit
 * two levels deeper in AssumeRoleResponse.Credentials. Any level left unset is null.
 */
package com.welvato.peoplesafe.bean;

/**
 * 阿里云OSS临时凭证（STS）及上传位置
 */
public class OssSTS {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ReturnObjectBean ReturnObject;

    public static class ReturnObjectBean {
        public AssumeRoleResponseBean AssumeRoleResponse;
        public String Bucket;
        public String Folder;
        public String EndPoint;
        public String CallBackUrl;

        public static class AssumeRoleResponseBean {
            public CredentialsBean Credentials;

            public static class CredentialsBean {
                public String AccessKeyId;
                public String AccessKeySecret;
                public String SecurityToken;
            }
        }
    }
}
