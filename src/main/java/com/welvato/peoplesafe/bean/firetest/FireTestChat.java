/*
 * Models a response whose payload holds a chat session identifier and an untyped ChaterList, which
 * the sample shows as null.
 */
package com.welvato.peoplesafe.bean.firetest;

public class FireTestChat {

    /**
     * Code : 0
     * Message : 操作成功！
     * IsSuccess : true
     * ReturnObject : {"ChaterSessionGuid":"22a56781-6995-42ef-80ea-a9885750ecfc","ChaterList":null}
     */

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ReturnObjectBean ReturnObject;

    /**
     * An inner, non-static class, so each instance is tied to an enclosing FireTestChat.
     */
    public class ReturnObjectBean {
        /**
         * ChaterSessionGuid : 22a56781-6995-42ef-80ea-a9885750ecfc
         * ChaterList : null
         */

        public String ChaterSessionGuid;
        public Object ChaterList;
    }
}
