package com.welvato.peoplesafe.bean.online;

public class Welcome {

    /**
     * ReturnObject : {"Online":true,"Language":"马上为您服务!"}
     * Message : string类型，失败返回的错误码
     * Code : string类型，通讯校验码
     * IsSuccess : true
     */

    public Bean ReturnObject;
    public String Message;
    public String Code;
    public boolean IsSuccess;

    /**
     * Online flag and greeting text, as in the sample.
     */
    public class Bean {
        /**
         * Online : true
         * Language : 马上为您服务!
         */

        public boolean Online;
        public String Language;
    }
}
